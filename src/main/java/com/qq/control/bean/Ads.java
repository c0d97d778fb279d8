/*
 * Holds an enabled flag and a list of AdsList entries, with plain getters, setters and a toString
 * that prints both; the flag is false and the list null until set.
 */
package com.qq.control.bean;

import java.util.List;

public class Ads {
    private boolean isEnable;
    private List<AdsList> list;

    public boolean getIsEnable() {
        return this.isEnable;
    }

    public void setIsEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }

    public List<AdsList> getList() {
        return this.list;
    }

    /**
     * Stores the given list reference itself rather than a copy, so later changes to that list
     * show through getList.
     */
    public void setList(List<AdsList> list) {
        this.list = list;
    }

    public String toString() {
        return "Ads{isEnable=" + this.isEnable + ", AdsList=" + this.list + '}';
    }
}
