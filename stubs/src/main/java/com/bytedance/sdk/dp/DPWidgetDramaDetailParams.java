/* Stand-in for the ByteDance drama SDK (options of the drama detail widget): not the vendor's code. */
package com.bytedance.sdk.dp;

import android.view.View;

public final class DPWidgetDramaDetailParams {
    public View.OnClickListener mCloseListener;
    DPDrama drama;

    private DPWidgetDramaDetailParams() {
    }

    public static DPWidgetDramaDetailParams obtain() {
        return new DPWidgetDramaDetailParams();
    }

    public DPWidgetDramaDetailParams drama(DPDrama drama) {
        this.drama = drama;
        return this;
    }
}
