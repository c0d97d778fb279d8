/* Stand-in for the ByteDance drama SDK (how a tapped drama is opened): not the vendor's code. */
package com.bytedance.sdk.dp;

public final class DPDramaDetailConfig {
    final String mode;
    int freeSet = Integer.MAX_VALUE;
    IDramaDetailEnterDelegate enterDelegate;

    private DPDramaDetailConfig(String mode) {
        this.mode = mode;
    }

    public static DPDramaDetailConfig obtain(String mode) {
        return new DPDramaDetailConfig(mode);
    }

    public DPDramaDetailConfig freeSet(int count) {
        freeSet = count;
        return this;
    }

    public DPDramaDetailConfig setEnterDelegate(IDramaDetailEnterDelegate delegate) {
        enterDelegate = delegate;
        return this;
    }
}
