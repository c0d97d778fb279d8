/* Stand-in for the ByteDance drama SDK (double-feed callbacks): not the vendor's code. */
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPGridListener {
    public void onDPClientShow(Map<String, Object> map) {
    }
}
