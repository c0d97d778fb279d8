/*
 * Binds each BeanTab2Data item to a row of adapter_tab_2 by loading only its cover resource
 * through Glide into siv_cover; pagerResIds is not read here.
 */
package com.android.white.style1

import android.widget.ImageView

import com.android.ExtensionCommon
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvaria.quan.videowzproject.R

/**
 * Tab2的适配器
 *
 * @param layoutResId 布局id
 * @param data 数据集
 */
class AdapterFragTab2(
    layoutResId: Int = R.layout.adapter_tab_2,
    data: MutableList<BeanTab2Data>? = null,
) : BaseQuickAdapter<BeanTab2Data, BaseViewHolder>(layoutResId, data) {

    /**
     * 封面布局大小
     */
    private val sizeDimension = ExtensionCommon.getDp(124f).toInt()

    override fun convert(holder: BaseViewHolder, item: BeanTab2Data) {
        val cover = holder.getView<ImageView>(R.id.siv_cover)
        // override fixes the decoded image at the 124dp square held in sizeDimension.
        Glide.with(cover.context).load(item.coverResId).override(sizeDimension, sizeDimension).into(cover)
    }
}
