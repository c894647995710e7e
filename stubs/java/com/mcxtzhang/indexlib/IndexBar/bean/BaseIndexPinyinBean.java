// Stand-in for SuspensionIndexBar's BaseIndexPinyinBean (com.mcxtzhang.indexlib): a list item indexed by the pinyin of getTarget().
package com.mcxtzhang.indexlib.IndexBar.bean;

import com.mcxtzhang.indexlib.suspension.ISuspensionInterface;

public abstract class BaseIndexPinyinBean implements ISuspensionInterface {
    private String baseIndexTag = "#";
    private String baseIndexPinyin = "";

    /** The text (e.g. a Chinese name) the index letter is taken from. */
    public abstract String getTarget();

    public String getBaseIndexTag() { return baseIndexTag; }

    public void setBaseIndexTag(String tag) { baseIndexTag = tag; }

    public String getBaseIndexPinyin() { return baseIndexPinyin; }

    public void setBaseIndexPinyin(String pinyin) { baseIndexPinyin = pinyin; }

    @Override
    public boolean isShowSuspension() { return true; }

    @Override
    public String getSuspensionTag() { return baseIndexTag; }
}
