/*
 * Binds DJXDramaWrapper items to pager rows. Each row shows the wrapped drama's cover in two image
 * views, with a placeholder while it loads, plus the drama's title and description. The payload
 * overload only hands off to the base adapter's handling.
 */
package com.android.white.adapter

import android.util.Log
import android.widget.ImageView
import android.widget.TextView

import com.android.white.bean.DJXDramaWrapper
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvaria.quan.videowzproject.R

class AdapterDisRv(layoutResId: Int = R.layout.vp_item_dis, data: MutableList<DJXDramaWrapper>? = null) :
    BaseQuickAdapter<DJXDramaWrapper, BaseViewHolder>(layoutResId, data) {

    companion object {

        const val ITEM_TYPE_CARD = 2
    }

    fun timeChange(time: Int): String {
        // Splits seconds into minutes and the remainder without zero padding, so 125 gives "2 :
        // 5".
        val m = time / 60
        val s = time % 60
        return "$m : $s"
    }


    var isShowPause = false

    override fun convert(holder: BaseViewHolder, item: DJXDramaWrapper, payloads: List<Any>) {
        super.convert(holder, item, payloads)
    }

    var subTimeLimit = "00:00"

    override fun convert(holder: BaseViewHolder, item: DJXDramaWrapper) {
        Log.d("yuzhou", "convertpayloads==nopayyload")

        val img = holder.getView<ImageView>(R.id.img)
        val flFragSubImg = holder.getView<ImageView>(R.id.fl_frag_sub_img)
        val title = holder.getView<TextView>(R.id.title)
        val des = holder.getView<TextView>(R.id.des)
        // The same cover URL is loaded separately into both views. Each request is tied to its own
        // view, so a recycled row replaces the image it showed before.
        Glide.with(img.context).load(item.djxDrama.coverImage).placeholder(R.drawable.holder_drama_detail)
            .centerCrop().into(img)
        Glide.with(flFragSubImg.context).load(item.djxDrama.coverImage).placeholder(R.drawable.holder_drama_detail)
            .centerCrop().into(flFragSubImg)

        title.text = item.djxDrama.title
        des.text =  item.djxDrama.desc


    }



}
