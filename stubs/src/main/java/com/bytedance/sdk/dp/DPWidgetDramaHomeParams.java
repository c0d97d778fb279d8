/* Stand-in for the ByteDance drama SDK (options of the drama home widget): not the vendor's code. */
package com.bytedance.sdk.dp;

public final class DPWidgetDramaHomeParams {
    DPDramaDetailConfig detailConfig;
    boolean showBackBtn;

    private DPWidgetDramaHomeParams() {
    }

    public static DPWidgetDramaHomeParams obtain() {
        return new DPWidgetDramaHomeParams();
    }

    public DPWidgetDramaHomeParams detailConfig(DPDramaDetailConfig config) {
        detailConfig = config;
        return this;
    }

    public DPWidgetDramaHomeParams showBackBtn(boolean show) {
        showBackBtn = show;
        return this;
    }
}
