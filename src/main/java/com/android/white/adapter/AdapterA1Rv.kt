/*
 * Binds each DPDrama to a list row by setting the row's center-cropped cover image from Glide, its
 * title and its episode count.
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

class AdapterA1Rv(layoutResId: Int = R.layout.item_a1, data: MutableList<DPDrama>? = null) :
    BaseQuickAdapter<DPDrama, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: DPDrama) {
        val img = holder.getView<ImageView>(R.id.img)
        val title = holder.getView<TextView>(R.id.title)
        val des = holder.getView<TextView>(R.id.des)
        Glide.with(img.context).load(item.coverImage).apply(RequestOptions().centerCrop()).into(img)
        title.text = item.title
        // Shows the total in the form "共N集", so a drama whose total is 24 reads 共24集.
        des.text = "共${item.total}集"
    }
}
