/*
 * List adapter for news items. Each row loads the item's picture from picUrl into the avatar
 * image, and shows the item's title and ctime text as given, with no formatting.
 */
package com.android.white

import android.widget.ImageView
import android.widget.TextView
import com.android.white.bean.BeanNewsItem
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvaria.quan.videowzproject.R

class AdapterNews(layId: Int = R.layout.adapter_news, data: MutableList<BeanNewsItem>? = null) : BaseQuickAdapter<BeanNewsItem, BaseViewHolder>(layId, data) {
	override fun convert(holder: BaseViewHolder, item: BeanNewsItem) {
		val vIcon = holder.getView<ImageView>(R.id.siv_avatar)
		// Glide is bound to the image view's context and loads into that view, so a reused row
		// replaces its earlier image request.
		Glide.with(vIcon.context).load(item.picUrl).into(vIcon)
		val vTitle = holder.getView<TextView>(R.id.tv_title)
		vTitle.text = item.title
		val vTime = holder.getView<TextView>(R.id.tv_time)
		vTime.text = item.ctime
	}
}
