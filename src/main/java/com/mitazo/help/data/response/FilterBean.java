/*
 * A serializable filter option holding a display name, a selected flag that Gson maps from
 * "is_selected", and an optional child FilterTitleBean that lets one option open a nested group of
 * further options.
 */
package com.mitazo.help.data.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FilterBean implements Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("is_selected")
    private boolean isSelected = false;
    private FilterTitleBean mChildBean;

    public FilterBean() {
    }

    public FilterBean(String name) {
        this.name = name;
    }

    public FilterBean(String name, boolean isSelected) {
        this.name = name;
        this.isSelected = isSelected;
    }

    public FilterTitleBean getChildBean() {
        return mChildBean;
    }

    public void setChildBean(FilterTitleBean childBean) {
        this.mChildBean = childBean;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * Never returns null: an unset or null name reads back as "", so callers can display or
     * compare it without a check.
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
