/*
 * Fills each story row with an entry's title and content. The constructor lets callers replace the
 * row layout and the starting data; passing null for data leaves the initial list to
 * BaseQuickAdapter.
 */
package com.dorvaria.quan.videowzproject.white.adapter

import android.widget.TextView
import com.android.white.yxs.XhBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvaria.quan.videowzproject.R

/**
 * 童话故事列表：标题和开头几行
 */
class HwStoryAdapter(layId: Int = R.layout.hw_story_item, data: MutableList<XhBean>? = null) :
    BaseQuickAdapter<XhBean, BaseViewHolder>(layId, data) {

    override fun convert(holder: BaseViewHolder, item: XhBean) {
        holder.getView<TextView>(R.id.tv_story_title).text = item.title
        holder.getView<TextView>(R.id.tv_story_content).text = item.content
    }
}
