/*
 * List adapter that shows each BeanDialogue as a single quoted line, with the dialogue text
 * followed by its source.
 */
package com.android.white

import android.widget.TextView
import com.android.white.bean.BeanDialogue
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvaria.quan.videowzproject.R

class AdapterDialogue(layId: Int = R.layout.interested_adapter_dialogue, data: MutableList<BeanDialogue>? = null) : BaseQuickAdapter<BeanDialogue, BaseViewHolder>(layId, data) {
	override fun convert(holder: BaseViewHolder, item: BeanDialogue) {
		val vContent = holder.getView<TextView>(R.id.tv_content)
		// For example, dialogue "Hi" with source "Book" is shown as Hi  ——《Book》.
		vContent.text = "${item.dialogue}  ——《${item.source}》"
	}
}
