// Stand-in for SuspensionIndexBar's suspension interface (com.mcxtzhang.indexlib): an item that may carry a group header.
package com.mcxtzhang.indexlib.suspension;

public interface ISuspensionInterface {
    boolean isShowSuspension();

    String getSuspensionTag();
}
