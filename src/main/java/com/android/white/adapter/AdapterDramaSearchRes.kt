/*
 * Binds search results into rows showing the cover, title, an optional type label, the description
 * and the total episode count.
 */
package com.android.white.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView

import com.android.white.ExtensionView.hide
import com.android.white.ExtensionView.show
import com.bumptech.glide.Glide
import com.bytedance.sdk.dp.DPDrama
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvaria.quan.videowzproject.R

import com.bumptech.glide.request.RequestOptions

/**
 * 搜索结果列表：封面、剧名、类型、简介、集数
 */
class AdapterDramaSearchRes(
    layoutResId: Int = R.layout.adapter_drama4,
    data: MutableList<DPDrama>? = null
) : BaseQuickAdapter<DPDrama, BaseViewHolder>(layoutResId, data) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: DPDrama) {
        val ivCover = holder.getView<ImageView>(R.id.iv_thumb)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvLei = holder.getView<TextView>(R.id.tv_lei)
        val tvDesc = holder.getView<TextView>(R.id.tv_desc)
        val tvTotal = holder.getView<TextView>(R.id.tv_total)
        Glide.with(ivCover.context).load(item.coverImage)
            .placeholder(R.drawable.holder_drama_detail)
            .apply(RequestOptions().centerCrop())
            .into(ivCover)
        tvTitle.text = item.title
        val type: String? = item.type
        // Holders are recycled, so the label is explicitly shown or hidden on every bind. A null
        // or empty type hides it.
        if (type.isNullOrEmpty()) {
            tvLei.hide()
        } else {
            tvLei.show()
            tvLei.text = type
        }
        // A null description becomes empty text, so a recycled row does not keep the previous
        // drama's text.
        tvDesc.text = item.desc ?: ""
        // Example: a total of 80 shows 共80集.
        tvTotal.text = "共${item.total}集"
    }
}
