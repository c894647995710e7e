// Stand-in for Fragmentation's ISupportFragment (library not served): the fragment type the host methods take.
package me.yokeyword.fragmentation;

public interface ISupportFragment {
}
