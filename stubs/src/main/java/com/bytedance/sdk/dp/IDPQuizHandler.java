/* Stand-in for the ByteDance drama SDK (the app reports the chosen quiz option here): not the vendor's code. */
package com.bytedance.sdk.dp;

public interface IDPQuizHandler {
    void reportResult(int index);
}
