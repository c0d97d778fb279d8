/*
 * Binds drama entries to a multi-type list with load-more support, choosing a layout and a binding
 * routine from each wrapper's itemType. The init block registers one layout per type, and convert
 * routes each item to one of two binders. Both binders fill title and text views and load the
 * cover with Glide, sized by the width given at construction.
 */
package com.android.white.fragment.dj

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView

import com.android.white.bean.DJXDramaWrapper
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvaria.quan.videowzproject.R

class AdapterDramaDetailV2(itemWidth: Float) :
    BaseMultiItemQuickAdapter<DJXDramaWrapper, BaseViewHolder>(null), LoadMoreModule {
    /**
     * The float width is truncated, not rounded, so 160.7f gives 160 pixels for every cover
     * request.
     */
    private val thumbWidth = itemWidth.toInt()
    private val thumbHeight = 0

    /**
     * The multi-item base inflates the layout registered here for an item's itemType, so the ids
     * each binder looks up must exist in that layout.
     */
    init {
        addItemType(ITEM_TYPE_NORMAL, R.layout.adapter_drama2)
        addItemType(ITEM_TYPE_Z3, R.layout.adapter_drama3)
        addItemType(ITEM_TYPE_CARD, R.layout.adapter_drama_card)
        addItemType(ITEM_TYPE_NORMAL_KS, R.layout.adapter_drama)
        addItemType(ITEM_HH, R.layout.label_item)
    }


    /**
     * Binds rows of the ITEM_TYPE_NORMAL_KS type, whose layout must provide tv_title, tv_desc,
     * tv_1 and iv_thumb.
     */
    private fun loadKSDramaData(helper: BaseViewHolder, item: DJXDramaWrapper) {
        val drama = item.djxDrama
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        val tvDesc = helper.getView<TextView>(R.id.tv_desc)
        val tv1 = helper.getView<TextView>(R.id.tv_1)

        tvTitle.text = drama.title


        val ivCover = helper.getView<ImageView>(R.id.iv_thumb)
        // Shows the episode count with a fixed suffix, so a total of 80 renders as "80集全".
        tvDesc.text = "${drama.total}集全"
        Glide.with(ivCover.context).load(drama.coverImage)
            .placeholder(R.drawable.holder_drama_detail)
            .override(thumbWidth, thumbHeight)
            .into(ivCover)
    }


    /**
     * Binds rows of every other type; the flags choose the layout-specific extras and the cover's
     * scaling.
     */
    private fun loadTTDramaData(
        helper: BaseViewHolder,
        item: DJXDramaWrapper,
        isCard: Boolean = false,
        isTypeZ3: Boolean = false
    ) {
        val drama = item.djxDrama
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        val tvDesc = helper.getView<TextView>(R.id.tv_desc)


        // The Z3 layout has a second cover and a type label; after filling them, the code
        // continues to the main cover below.
        if (isTypeZ3) {
            val ivCover2 = helper.getView<ImageView>(R.id.iv_thumb2)
            val tvLei = helper.getView<TextView>(R.id.tv_lei)

            Glide.with(ivCover2.context).load(drama.coverImage)
                .placeholder(R.drawable.holder_drama_detail)
                .override(thumbWidth, thumbHeight)
                .into(ivCover2)
            tvLei.text = drama.type
        }

        tvTitle.text = drama.title
        // Only card rows set the description, and their cover skips centerCrop.
        if (isCard) {
            tvDesc.text = drama.desc
            val ivCover = helper.getView<ImageView>(R.id.iv_thumb)
            Glide
                .with(ivCover.context)
                .load(drama.coverImage)
                .placeholder(R.drawable.holder_drama_detail)
                .override(thumbWidth, thumbHeight)
                .into(ivCover)
        } else {
            val ivCover = helper.getView<ImageView>(R.id.iv_thumb)


            Glide.with(ivCover.context).load(drama.coverImage)
                .placeholder(R.drawable.holder_drama_detail)
                .centerCrop()
                .override(thumbWidth, thumbHeight)
                .into(ivCover)
        }
    }


    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: DJXDramaWrapper) {
        // An itemType outside these branches binds nothing in this method.
        when (item.itemType) {
            ITEM_TYPE_NORMAL -> {
                loadTTDramaData(helper, item)
            }

            ITEM_TYPE_Z3 -> {
                loadTTDramaData(helper, item, isTypeZ3 = true)
            }

            ITEM_TYPE_CARD -> {
                loadTTDramaData(helper, item, true)
            }

            ITEM_TYPE_NORMAL_KS -> {
                loadKSDramaData(helper, item)
            }

            // ITEM_HH rows use a different layout but the same default binding as
            // ITEM_TYPE_NORMAL.
            ITEM_HH -> {
                loadTTDramaData(helper, item)
            }

        }
    }

    companion object {
        const val ITEM_TYPE_NORMAL = 1
        const val ITEM_TYPE_Z3 = 4
        const val ITEM_TYPE_CARD = 2
        const val ITEM_TYPE_NORMAL_KS = 3
        const val ITEM_HH = 6
        const val ITEM_BIG = 5

    }


}
