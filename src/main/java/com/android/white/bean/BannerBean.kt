/*
 * XBanner item that returns the Int url as its image source and an empty title; drama may be null.
 */
package com.android.white.bean

import com.bytedance.sdk.dp.DPDrama
import com.stx.xhb.androidx.entity.BaseBannerInfo

data class BannerBean(val url: Int, val drama: DPDrama?) : BaseBannerInfo {
    override fun getXBannerUrl(): Any {
        return url
    }

    override fun getXBannerTitle(): String {
        return ""
    }
}
