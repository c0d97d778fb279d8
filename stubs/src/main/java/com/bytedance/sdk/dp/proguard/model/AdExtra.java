/* Stand-in for the ByteDance drama (DP) SDK internals (model type for an ad's extra data; the app only holds it): not the vendor's code. */
package com.bytedance.sdk.dp.proguard.model;

public class AdExtra {
}
