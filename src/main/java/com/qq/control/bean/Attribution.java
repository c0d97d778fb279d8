/*
 * Pairs an enabled flag with a list of AttributionList entries; the flag defaults to false and the
 * list to null until their setters run.
 */
package com.qq.control.bean;

import java.util.List;

public class Attribution {
    private boolean isEnable;
    private List<AttributionList> list;

    public boolean getIsEnable() {
        return this.isEnable;
    }

    public void setIsEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }

    public List<AttributionList> getList() {
        return this.list;
    }

    public void setList(List<AttributionList> list) {
        this.list = list;
    }

    /**
     * A null list prints as AttributionList=null rather than failing.
     */
    public String toString() {
        return "Attribution{isEnable=" + this.isEnable + ", AttributionList=" + this.list + '}';
    }
}
