package com.android.white.bean

import com.bytedance.sdk.dp.DPDrama
import o3.a_2

data class BannerBean(val url: Int, val drama: DPDrama?) : a_2 {
    override fun getXBannerUrl(): Any {
        return url
    }

    override fun getXBannerTitle(): String {
        return ""
    }
}
