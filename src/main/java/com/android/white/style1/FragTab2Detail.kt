/*
 * Shows one BeanTab2Data as a horizontally swiped pager of image resources, with a "current/total"
 * counter and a back area that closes the screen. newInstance stores the bean in the arguments
 * under "item". The item property reads it back lazily, and its pagerResIds become the adapter's
 * pages. A page-change callback keeps the counter in step with the selected page, and the back
 * area removes this fragment.
 */
package com.android.white.style1

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.binding.Tab2DetailBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvaria.quan.videowzproject.R

class FragTab2Detail : Fragment() {

    private lateinit var binding: Tab2DetailBinding

    private val tabDetailAdapter by lazy { AdapterTab2Detail() }

    /**
     * Reads the bean that newInstance stored under the same key; it is null if the arguments lack
     * it, and then the pager stays empty.
     */
    private val item by lazy { arguments?.getParcelable<BeanTab2Data>("item") }

    companion object {
        /**
         * Each item is an image resource ID that Glide loads into the page's ImageView.
         */
        class AdapterTab2Detail(
            @LayoutRes layoutResId: Int = R.layout.adapter_tab2_detail,
            data: MutableList<Int>? = null
        ) :
            BaseQuickAdapter<Int, BaseViewHolder>(layoutResId, data) {
            override fun convert(holder: BaseViewHolder, item: Int) {
                holder.getView<ImageView>(R.id.iv).run {
                    Glide.with(this.context).load(item).into(this)
                }
            }

        }

        fun newInstance(data: BeanTab2Data): FragTab2Detail {
            val args = Bundle()
            args.putParcelable("item", data)
            val fragment = FragTab2Detail()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment's view is the binding's contentLayout, which is also the view the empty
        // click listener below covers.
        return Tab2DetailBinding.inflate(inflater, container, false)
            .apply { binding = this }.contentLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // Makes the root clickable so touches don't pass through to the views below
            contentLayout.setOnClickListener { }
            // Removes only this fragment, revealing the list that FragTab2 left underneath.
            vBackHolder.setOnClickListener {
                activity?.supportFragmentManager?.beginTransaction()?.remove(this@FragTab2Detail)
                    ?.commitAllowingStateLoss()
            }

            vp2Tab2Detail.apply {
                adapter = tabDetailAdapter
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    @SuppressLint("SetTextI18n")
                    override fun onPageSelected(position: Int) {
                        binding.run {
                            // The position is zero-based, so the third of five pages shows "3/5".
                            tvPagerNum.text = "${position + 1}/${tabDetailAdapter.data.size}"
                        }
                    }
                })
            }

            item?.let {
                // Set before the pages arrive, so four images show "1/4" straight away.
                tvPagerNum.text = "1/${it.pagerResIds.size}"
                tabDetailAdapter.setNewInstance(it.pagerResIds)
            }
        }
    }
}
