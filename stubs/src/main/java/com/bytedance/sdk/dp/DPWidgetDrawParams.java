/* Stand-in for the ByteDance drama SDK (options of the draw feed widget): not the vendor's code. */
package com.bytedance.sdk.dp;

import android.view.View;

public final class DPWidgetDrawParams {
    public DPDramaDetailConfig mDramaDetailConfig;
    public int mTitleTopMargin;
    public int mDrawContentType;
    boolean hideClose;
    View.OnClickListener closeListener;
    int quizMode;
    IDPDrawListener listener;
    boolean hideFollow;

    private DPWidgetDrawParams() {
    }

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    public DPWidgetDrawParams hideClose(boolean hide, View.OnClickListener listener) {
        hideClose = hide;
        closeListener = listener;
        return this;
    }

    public DPWidgetDrawParams quizMode(int mode) {
        quizMode = mode;
        return this;
    }

    public DPWidgetDrawParams listener(IDPDrawListener listener) {
        this.listener = listener;
        return this;
    }

    public DPWidgetDrawParams hideFollow(boolean hide) {
        hideFollow = hide;
        return this;
    }
}
