/*
 * Binds each BeanTab1Data item to one row of the adapter_tab_1 layout. BaseQuickAdapter calls
 * convert once per row it shows; convert loads the cover resource through Glide and copies the
 * title, desc and content strings into their TextViews.
 */
package com.android.white.style1

import android.widget.ImageView
import android.widget.TextView

import com.android.ExtensionCommon
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvaria.quan.videowzproject.R

/**
 * Tab1的适配器
 *
 * @param layoutResId 布局id
 * @param data 数据集
 */
class AdapterFragTab1(
    layoutResId: Int = R.layout.adapter_tab_1,
    data: MutableList<BeanTab1Data>? = null,
) : BaseQuickAdapter<BeanTab1Data, BaseViewHolder>(layoutResId, data) {


    /**
     * 封面布局大小
     */
    private val sizeDimension = ExtensionCommon.getDp(124f).toInt()


    override fun convert(holder: BaseViewHolder, item: BeanTab1Data) {
        val cover = holder.getView<ImageView>(R.id.siv_cover)
        val title = holder.getView<TextView>(R.id.tv_title)
        val desc = holder.getView<TextView>(R.id.tv_desc)
        val content = holder.getView<TextView>(R.id.tv_content)
        // Glide decodes the cover at a fixed sizeDimension by sizeDimension pixels. That value is
        // the 124dp size, converted once per adapter, so every row asks for the same square size
        // whatever the ImageView measures.
        Glide.with(cover.context).load(item.coverSourceId).override(sizeDimension, sizeDimension).into(cover)
        // 设置item的数据
        title.text = item.title
        desc.text = item.desc
        content.text = item.content
    }
}
