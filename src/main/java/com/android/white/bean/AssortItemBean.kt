/*
 * Pairs a title with the list of DPDrama items shown under it.
 */
package com.android.white.bean

import com.bytedance.sdk.dp.DPDrama

data class AssortItemBean(
        val title: String,
        val list: List<DPDrama>
)
