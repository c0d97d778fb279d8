/*
 * Enabled flag plus a list of SelectMoudleList entries, in the same shape as Ads, Attribution and
 * Tools.
 */
package com.qq.control.bean;

import java.util.List;

public class SelectModule {
    private boolean isEnable;
    private List<SelectMoudleList> list;

    public boolean getIsEnable() {
        return this.isEnable;
    }

    public void setIsEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }

    public List<SelectMoudleList> getList() {
        return this.list;
    }

    /**
     * The list is kept by reference, not copied; a null list prints as SelectMoudleList=null in
     * toString.
     */
    public void setList(List<SelectMoudleList> list) {
        this.list = list;
    }

    public String toString() {
        return "SelectModule{isEnable=" + this.isEnable + ", SelectMoudleList=" + this.list + '}';
    }
}
