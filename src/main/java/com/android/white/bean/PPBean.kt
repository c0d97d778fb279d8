/*
 * Groups a list of DPDrama items under a title and an integer position.
 */
package com.android.white.bean

import com.bytedance.sdk.dp.DPDrama

data class PPBean(
    val pos: Int,
    val title: String,
    val data: List<DPDrama>
)
