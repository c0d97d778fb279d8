/* Stand-in for the ByteDance drama SDK (options of the double-feed widget): not the vendor's code. */
package com.bytedance.sdk.dp;

public final class DPWidgetGridParams {
    IDPGridListener listener;

    private DPWidgetGridParams() {
    }

    public static DPWidgetGridParams obtain() {
        return new DPWidgetGridParams();
    }

    public DPWidgetGridParams listener(IDPGridListener listener) {
        this.listener = listener;
        return this;
    }
}
