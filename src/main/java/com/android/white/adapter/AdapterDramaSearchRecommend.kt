/*
 * Binds recommended dramas on the search page, showing each title and a cover cropped to fill its
 * view, with a placeholder while the cover loads.
 */
package com.android.white.adapter

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bytedance.sdk.dp.DPDrama
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvaria.quan.videowzproject.R

import com.bumptech.glide.request.RequestOptions

/**
 * 搜索页的推荐短剧（三列宫格）
 */
class AdapterDramaSearchRecommend(
    layoutResId: Int = R.layout.adapter_drama_search_recommend,
    data: MutableList<DPDrama>? = null
) : BaseQuickAdapter<DPDrama, BaseViewHolder>(layoutResId, data) {

    /**
     * Holders are recycled, so the cover and title are both set on every bind.
     */
    override fun convert(holder: BaseViewHolder, item: DPDrama) {
        val ivCover = holder.getView<ImageView>(R.id.iv_thumb)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        Glide.with(ivCover.context).load(item.coverImage)
            .placeholder(R.drawable.holder_drama_detail)
            .apply(RequestOptions().centerCrop())
            .into(ivCover)
        tvTitle.text = item.title
    }
}
