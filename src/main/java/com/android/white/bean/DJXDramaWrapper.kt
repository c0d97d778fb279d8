/*
 * Wraps a DPDrama with the itemType that MultiItemEntity requires; cardElement and isShowPauseImg
 * are mutable and default to null and false.
 */
package com.android.white.bean

import com.bytedance.sdk.dp.DPDrama
import com.chad.library.adapter.base.entity.MultiItemEntity

data class DJXDramaWrapper(
        val djxDrama: DPDrama,
        override val itemType: Int,
        var cardElement: DJXDramaWrapper?=null,
        var isShowPauseImg: Boolean=false,

        ) : MultiItemEntity
