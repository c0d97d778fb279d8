/*
 * Binds DPDrama items to a ranked list row. The cover, title and episode count come from the item.
 * The badge background and hot number depend only on the row's adapter position, not on the drama.
 * The rank label is the position plus one. A helper also gives a random number whose upper bound
 * shrinks as its index grows.
 */
package com.android.white.adapter

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bytedance.sdk.dp.DPDrama
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvaria.quan.videowzproject.R

import kotlin.random.Random

import com.bumptech.glide.request.RequestOptions

class AdapterA2Rv(layoutResId: Int = R.layout.item_a2, data: MutableList<DPDrama>? = null) :
    BaseQuickAdapter<DPDrama, BaseViewHolder>(layoutResId, data) {

    /**
     * Rejects any index outside 0..10. The upper bound falls in a straight line from maxNumber
     * toward 1000. For example, index 2 with maxNumber 10000 gives range 10000 - 2*9000/10 = 8200,
     * so the result lies in 0..8200. Index 10 gives 0..1000.
     */
    fun generateRandomNumber(index: Int, maxNumber: Int = 10000): Int {
        // 确保索引在合理范围内
        require(index in 0..10) { "Index must be between 0 and 10" }

        // 计算当前索引对应的数字范围
        val range = maxNumber - (index * (maxNumber - 1000) / 10)

        // 生成随机数
        return Random.nextInt(0, range + 1)
    }

    override fun convert(holder: BaseViewHolder, item: DPDrama) {
        val img = holder.getView<ImageView>(R.id.img)
        val imgbg = holder.getView<ImageView>(R.id.imgbg)
        val title = holder.getView<TextView>(R.id.title)
        val imgtx = holder.getView<TextView>(R.id.imgtx)
        val des = holder.getView<TextView>(R.id.des)
        val hotNum = holder.getView<TextView>(R.id.hot_num)
        Glide.with(img.context).load(item.coverImage).apply(RequestOptions().centerCrop()).into(img)
        title.text = item.title
        des.text = "共${item.total}集"
        // Positions 0 to 2 each get their own badge drawable. All other positions use a2hot4,
        // including 10 and above and any negative position, which falls to else. Each case sets
        // its own fixed hot number.
        when (holder.adapterPosition) {
            0 -> {
                imgbg.setImageResource(R.drawable.a2hot1)
                hotNum.text = "6975"
            }

            1 -> {
                imgbg.setImageResource(R.drawable.a2hot2)
                hotNum.text = "4575"
            }

            2 -> {
                imgbg.setImageResource(R.drawable.a2hot3)
                hotNum.text = "4175"
            }

            3 -> {
                imgbg.setImageResource(R.drawable.a2hot4)
                hotNum.text = "3475"
            }

            4 -> {
                imgbg.setImageResource(R.drawable.a2hot4)
                hotNum.text = "3175"
            }

            5 -> {
                imgbg.setImageResource(R.drawable.a2hot4)
                hotNum.text = "3075"
            }

            6 -> {
                imgbg.setImageResource(R.drawable.a2hot4)
                hotNum.text = "2975"
            }

            7 -> {
                imgbg.setImageResource(R.drawable.a2hot4)
                hotNum.text = "2875"
            }

            8 -> {
                imgbg.setImageResource(R.drawable.a2hot4)
                hotNum.text = "2675"
            }

            9 -> {
                imgbg.setImageResource(R.drawable.a2hot4)
                hotNum.text = "2275"
            }

            else -> {
                imgbg.setImageResource(R.drawable.a2hot4)
                hotNum.text = "2175"
            }
        }
        // Position 0 shows rank 1, and position 9 shows rank 10.
        imgtx.text = (holder.adapterPosition + 1).toString()

    }
}
