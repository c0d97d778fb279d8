/*
 * Pairs an integer code with a text label, both mutable and unchecked, starting at 0 and null.
 */
package com.bytedance.sdk.dp.proguard.model;

public class MaterialInfo {
    private int code;
    private String label;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
