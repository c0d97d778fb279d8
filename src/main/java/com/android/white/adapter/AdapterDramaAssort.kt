/*
 * Binds each AssortItemBean to a category card showing a header and up to three covers, each with
 * a title and an episode count. BaseQuickAdapter calls convert for every visible row, and because
 * it recycles rows, every branch sets the visibility of each view it touches. One specific title
 * switches the header to a different layout with a change control. The other title values show a
 * more control instead. Taps on the covers and controls go to the adapter's child click listener.
 */
package com.android.white.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.android.white.ExtensionView.hide
import com.android.white.ExtensionView.inHide
import com.android.white.ExtensionView.show
import com.android.white.bean.AssortItemBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvaria.quan.videowzproject.R
import com.google.android.material.imageview.ShapeableImageView

import com.bumptech.glide.request.RequestOptions

class AdapterDramaAssort(
    itemWidth: Float,
    layoutResId: Int = R.layout.adapter_assort,
    data: MutableList<AssortItemBean>? = null
) : BaseQuickAdapter<AssortItemBean, BaseViewHolder>(layoutResId, data) {
    private val thumbHeight: Int
    private val thumbWidth: Int

    init {
        thumbWidth = itemWidth.toInt()
        thumbHeight = itemWidth.toInt()
        // Registering these ids routes taps on the three cover areas and the update and more
        // controls to the item child click listener.
        addChildClickViewIds(R.id.img1_ly, R.id.img2_ly, R.id.img3_ly,R.id.update_click ,R.id.more_click)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: AssortItemBean) {
        val title: TextView = holder.getView(R.id.title)
        val ntitle: TextView = holder.getView(R.id.no_c_title)
        val topLeftView: View = holder.getView(R.id.top_left_view)
        val img1: ShapeableImageView = holder.getView(R.id.img1)
        val img2: ShapeableImageView = holder.getView(R.id.img2)
        val img3: ShapeableImageView = holder.getView(R.id.img3)
        val tx1: TextView = holder.getView(R.id.tx1)
        val tx2: TextView = holder.getView(R.id.tx2)
        val tx3: TextView = holder.getView(R.id.tx3)
        val tx4: TextView = holder.getView(R.id.tx4)
        val tx5: TextView = holder.getView(R.id.tx5)
        val tx6: TextView = holder.getView(R.id.tx6)
        val o1: TextView = holder.getView(R.id.over1)
        val o2: TextView = holder.getView(R.id.over2)
        val o3: TextView = holder.getView(R.id.over3)
        val update_img: ImageView = holder.getView(R.id.update_img)
        val more_img: ImageView = holder.getView(R.id.more_img)
        val change_tx: TextView = holder.getView(R.id.change_tx)
        val more_tx: TextView = holder.getView(R.id.more_tx)
        val update_click: View = holder.getView(R.id.update_click)
        val more_click: View = holder.getView(R.id.more_click)
        val heart: ImageView = holder.getView(R.id.heart)


        // A card with exactly this title shows a fixed heading in place of its own title. It shows
        // the update control and change text, and hides the more control. ntitle still gets the
        // title text, even though it is hidden with inHide.
        if (item.title == "剧友推荐") {
            ntitle.inHide()
            heart.inHide()
            topLeftView.inHide()
            title.show()
            title.text = "大家都在追"
            more_img.inHide()
            more_tx.inHide()
            update_img.show()
            update_click.show()
            more_click.inHide()
            change_tx.show()
            ntitle.text = item.title
        } else {
            ntitle.inHide()
            heart.inHide()
            title.show()
            topLeftView.show()
            update_img.hide()
            change_tx.hide()
            update_click.inHide()
            more_click.show()
            more_img.show()
            more_tx.show()
            title.text = item.title
        }

        // Slots fill by list index: a list of two fills slots one and two and hides over3, and an
        // empty list hides all three over views.
        if (item.list.isNotEmpty()) {
            val tn = item.list[0]
            o1.show()
            tx1.text = tn.title
            // The total goes into the format string as-is, so a total of 24 reads "共24集".
            tx2.text = String.format("共%s集", tn.total)
            // The placeholder shows until the cover loads, and centerCrop fills the image view
            // while cropping any overflow.
            Glide.with(context).load(tn.coverImage).placeholder(R.drawable.holder_drama_detail).apply(RequestOptions().centerCrop()).into(img1)
        } else {
            // The hidden branch leaves the image and texts as they were, so a recycled row may
            // still hold the previous item's values behind this view.
            o1.hide()
        }

        if (item.list.size >= 2) {
            val tn = item.list[1]
            o2.show()
            tx3.text = tn.title
            tx4.text = String.format("共%s集", tn.total)
            Glide.with(context).load(tn.coverImage).placeholder(R.drawable.holder_drama_detail).apply(RequestOptions().centerCrop()).into(img2)
        } else {
            o2.hide()
        }

        if (item.list.size >= 3) {
            val tn = item.list[2]
            o3.show()
            tx5.text = tn.title
            tx6.text = String.format("共%s集", tn.total)
            Glide.with(context).load(tn.coverImage).placeholder(R.drawable.holder_drama_detail).apply(RequestOptions().centerCrop()).into(img3)
        } else {
            o3.hide()
        }


    }

}
