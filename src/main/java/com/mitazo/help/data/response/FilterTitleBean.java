/*
 * A serializable group of FilterBean options under a title, with flags for whether only one option
 * may be picked and whether the whole list is shown; a FilterBean's child link can point to such a
 * group to build nested levels. The option list is stored by reference in the constructors and
 * setter and returned as is, so changes made through getFilterBeans act on the list that was
 * passed in.
 */
package com.mitazo.help.data.response;

import java.io.Serializable;
import java.util.List;

public class FilterTitleBean implements Serializable {
    private String otherValue;
    private String title;
    /**
     * Defaults allow several options to be chosen and show the full list until a constructor or
     * setter changes them.
     */
    private boolean isSingleChoose = false;
    private boolean isShowAll = true;
    private List<FilterBean> mFilterBeans;

    public FilterTitleBean() {
    }

    public FilterTitleBean(String title, List<FilterBean> filterBeans) {
        this.title = title;
        this.mFilterBeans = filterBeans;
    }

    public FilterTitleBean(String title, boolean isSingleChoose, List<FilterBean> filterBeans) {
        this.title = title;
        this.isSingleChoose = isSingleChoose;
        this.mFilterBeans = filterBeans;
    }

    public boolean isSingleChoose() {
        return isSingleChoose;
    }

    public void setSingleChoose(boolean singleChoose) {
        isSingleChoose = singleChoose;
    }

    public boolean isShowAll() {
        return isShowAll;
    }

    public void setShowAll(boolean showAll) {
        isShowAll = showAll;
    }

    public String getOtherValue() {
        return otherValue == null ? "" : otherValue;
    }

    public void setOtherValue(String otherValue) {
        this.otherValue = otherValue == null ? "" : otherValue;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public List<FilterBean> getFilterBeans() {
        return mFilterBeans;
    }

    public void setFilterBeans(List<FilterBean> filterBeans) {
        this.mFilterBeans = filterBeans;
    }
}
