/*
 * Pairs a tag string with a mutable list of DPDrama items that may be null.
 */
package com.android.white.bean

import com.bytedance.sdk.dp.DPDrama

data class PostDrama(val tag: String, val drama: MutableList<DPDrama>?)
