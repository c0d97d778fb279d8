/* Stand-in for the ByteDance drama SDK (lets the app open a tapped drama itself): not the vendor's code. */
package com.bytedance.sdk.dp;

import android.content.Context;

public interface IDramaDetailEnterDelegate {
    void onEnter(Context context, DPDrama drama, long index);
}
