/*
 * Enabled flag and a list of ToolsList entries, with the same getter, setter and toString shape as
 * Ads.
 */
package com.qq.control.bean;

import java.util.List;

public class Tools {
    private boolean isEnable;
    private List<ToolsList> list;

    public boolean getIsEnable() {
        return this.isEnable;
    }

    public void setIsEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }

    public List<ToolsList> getList() {
        return this.list;
    }

    /**
     * Keeps the passed list reference, so the caller's later edits to that list remain visible
     * here.
     */
    public void setList(List<ToolsList> list) {
        this.list = list;
    }

    public String toString() {
        return "Tools{isEnable=" + this.isEnable + ", ToolsList=" + this.list + '}';
    }
}
