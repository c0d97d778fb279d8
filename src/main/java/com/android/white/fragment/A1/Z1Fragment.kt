/*
 * Builds a home screen with an image banner, a horizontal drama list and a tabbed pager of label
 * pages, all fed by VMDramaContent. Loading is a chain: once AppBase reports dramaInitLiveData
 * true and DPSdk.factory() is non-null, the category list is requested. Each category list that
 * arrives asks for recommended dramas and builds the tabs and pager. Recommended dramas then fill
 * the banner and the list. Taps on a banner page or a list item open FragDramaShow through the
 * host ActivityInterested.
 */
package com.android.white.fragment.A1

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.android.white.ActivityInterested
import com.android.white.AppBase
import com.android.white.ExtensionView.hide
import com.android.white.ExtensionView.show
import com.android.white.FragDramaShow
import com.android.white.adapter.AdapterA1Rv
import com.android.white.base.FragmentBase
import com.android.white.bean.BannerBean
import com.android.white.fragment.dj.FragDramaByLabel
import com.android.white.vm.VMDramaContent
import com.bumptech.glide.Glide
import com.bytedance.sdk.dp.DPSdk
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvaria.quan.videowzproject.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayoutMediator
import app.binding.BannerDramaBinding
import com.chad.library.adapter.base.listener.OnItemClickListener
import java.util.Collections

/**
 * The fragment is its own OnItemClickListener, so taps on adapterDramaDetail come back to
 * onItemClick below.
 */
class Z1Fragment(layout: Int = R.layout.frag_z1) :
    FragmentBase<BannerDramaBinding>(layout), OnItemClickListener {

    /**
     * Built on first use in lazyLoad, and registered with this fragment as its click listener.
     */
    private val adapterDramaDetail by lazy {
        AdapterA1Rv().apply {
            setOnItemClickListener(this@Z1Fragment)
        }
    }

    /**
     * Scoped by ViewModelProvider(this), so the ViewModel is shared with no other fragment and
     * lives as long as this one.
     */
    val vmAssortViewModel by lazy {
        ViewModelProvider(this)[VMDramaContent::class.java]
    }
    companion object {
        fun newInstance(): Z1Fragment {
            val args = Bundle()
            val fragment = Z1Fragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The tab titles come from list, and each pager page is a FragDramaByLabel for the label at
     * the same position.
     */
    private fun initViewPagerData(list: List<String>) {
        val adapterDramaByLabel = AdapterDramaByLabelPager(list, childFragmentManager, lifecycle)
        bind.vpDramaContent.adapter = adapterDramaByLabel
        // A limit equal to the page count keeps every label page alive instead of recreating it
        // after it is swiped away.
        bind.vpDramaContent.offscreenPageLimit = list.size
        // Selecting a tab makes its title bold at 18sp and shows its indicator. Unselecting sets
        // the title to normal at 16sp and hides the indicator. The colour stays the same in both
        // states.
        bind.tlTitle.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tv_label_title)?.apply {
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    textSize = 18F
                    setTextColor(Color.parseColor(("#333333")))
                }
                tab?.customView?.findViewById<ImageView>(R.id.iv_label_indicator)?.let {
                    it.show()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tv_label_title)?.apply {
                    typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    textSize = 16F
                    setTextColor(Color.parseColor(("#333333")))
                }
                tab?.customView?.findViewById<ImageView>(R.id.iv_label_indicator)?.let {
                    it.hide()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // attach() reads the item count from the pager adapter set above, and the lambda inflates
        // one custom tab view per position with that label as its title.
        TabLayoutMediator(bind.tlTitle, bind.vpDramaContent) { tab, position ->
            val view = LayoutInflater.from(requireActivity())
                .inflate(
                    R.layout.tab_lable_item,
                    bind.tlTitle,
                    false)
            view.findViewById<TextView>(R.id.tv_label_title).text = list[position]
            tab.customView = view
        }.attach()
        // Sets only the first tab's left padding to -3 and keeps its current top, right and bottom
        // padding.
        bind.tlTitle.getTabAt(0)?.view?.setPadding(
            -3,
            bind.tlTitle.getTabAt(0)?.view?.paddingTop!!,
            bind.tlTitle.getTabAt(0)?.view?.paddingRight!!,
            bind.tlTitle.getTabAt(0)?.view?.paddingBottom!!
        )
    }

    override fun getData() {

    }

    override fun lazyLoad() {
        // Binds each banner page from a BannerBean, filling its title and description and loading
        // its cover with Glide. Binding is skipped when the fragment has no context.
        bind.banner.loadImage { _, model, view, _ ->
            val img: ImageView = view.findViewById(R.id.banner_item)
            val des: TextView = view.findViewById(R.id.des)
            val title: TextView = view.findViewById(R.id.title)
            context?.let { ctx ->
                (model as BannerBean).let { bb ->
                    des.text = bb.drama?.desc
                    title.text = bb.drama?.title
                    Glide.with(ctx)
                        .load(bb.drama?.coverImage)
                        .centerCrop()
                        .into(img)
                }
            }
        }
        // A banner tap does nothing if its drama is null or the host is not an ActivityInterested.
        bind.banner.setOnItemClickListener { _, model, _, _ ->
            (model as BannerBean).drama.let {
                if (it == null) return@let
                if (context is ActivityInterested) {
                    (context as ActivityInterested).showFullScreenFrag(
                        FragDramaShow.newInstance(it)
                    )
                }
            }
        }
        bind.phbRv.adapter = adapterDramaDetail
        bind.phbRv.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Only the hard-coded tag is used, and only while the list is empty, so later emissions do
        // not refill it. For 12 dramas, the banner gets items 10 to 12 in their original order.
        // The list then gets the first 10 after an in-place shuffle, which may include those same
        // three.
        vmAssortViewModel.allTagDrama.observe(this) {
            if (it.tag != "推荐" || adapterDramaDetail.data.isNotEmpty()) return@observe
            val dramas = mutableListOf<BannerBean>()
            it.drama?.takeLast(3)?.forEach {
                dramas.add(BannerBean(-1, it))
            }
            bind.banner.setBannerData(R.layout.banner_z1, dramas)
            it.drama?.let { dr ->
                Collections.shuffle(dr)
            }
            adapterDramaDetail.setNewInstance(it.drama?.take(10)?.toMutableList())
        }

        // Every category list emitted starts a recommendation request and builds the tabs and
        // pager for those labels.
        vmAssortViewModel.dramaCategoryListLiveData.observe(this) {
            vmAssortViewModel.getDramaByRecommend()
            initViewPagerData(it)
        }
        // This is the start of the load chain, and it waits until the SDK factory exists.
        AppBase.instance.dramaInitLiveData.observe(this) {
            if (it && DPSdk.factory() != null) {
                vmAssortViewModel.getDramaCategoryList()
            }
        }
    }

    /**
     * Only taps from an AdapterA1Rv are handled, and the item at position is opened full screen
     * when the host is an ActivityInterested.
     */
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if (adapter is AdapterA1Rv) {
            val dramaDetailBean = adapter.getItem(position)
            if (context is ActivityInterested) {
                (context as ActivityInterested).showFullScreenFrag(
                    FragDramaShow.newInstance(dramaDetailBean)
                )
            }
        }
    }

    override fun onKeyCodeBack(): Boolean {
        return true
    }

    override fun statusBar() {

    }

    override fun createBinding(view: View): BannerDramaBinding {
        return BannerDramaBinding.bind(view)
    }

    /**
     * The pager adapter creates pages from item and keeps them through childFragmentManager and
     * this fragment's lifecycle, so they are owned by this fragment.
     */
    inner class AdapterDramaByLabelPager(
        val item: List<String>,
        fragmentManager: FragmentManager, lifecycle: Lifecycle
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun createFragment(position: Int): Fragment {
            return FragDramaByLabel.newInstance(item[position])
        }

        override fun getItemCount(): Int {
            return item.size
        }

    }
}
