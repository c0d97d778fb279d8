/*
 * Binds dramas into grid cells, showing a cover sized from the given item width, the title and the
 * episode count.
 */
package com.android.white.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bytedance.sdk.dp.DPDrama
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvaria.quan.videowzproject.R

/**
 * 短剧宫格：封面、剧名、集数（头部分类、底部无数据由调用方添加）
 */
class AdapterDramaDetail(
    itemWidth: Float,
    layoutResId: Int = R.layout.adapter_drama_item_normal,
    data: MutableList<DPDrama>? = null
) : BaseQuickAdapter<DPDrama, BaseViewHolder>(layoutResId, data) {
    private val thumbWidth = itemWidth.toInt()
    // 竖版封面 3:4
    private val thumbHeight = (itemWidth * 4 / 3).toInt()

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: DPDrama) {
        val ivCover = holder.getView<ImageView>(R.id.iv_thumb)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvDesc = holder.getView<TextView>(R.id.tv_desc)

        // Sets the height only when it differs, so recycled cells that already have the right size
        // skip a new layout pass.
        if (thumbHeight > 0 && ivCover.layoutParams.height != thumbHeight) {
            ivCover.layoutParams = ivCover.layoutParams.apply { height = thumbHeight }
        }
        // override makes Glide decode the image at the cell's size instead of its full size.
        Glide.with(ivCover.context).load(item.coverImage)
            .placeholder(R.drawable.holder_drama_detail)
            .centerCrop()
            .override(thumbWidth, thumbHeight)
            .into(ivCover)
        tvTitle.text = item.title
        tvDesc.text = "${item.total}集全"
    }
}
