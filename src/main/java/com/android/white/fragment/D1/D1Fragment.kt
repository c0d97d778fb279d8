/*
 * Builds the home page: a search button, three shortcut entries, a banner and a tab pager with one
 * FragDramaByLabel page per drama category. Loading is chained through LiveData. Once the app
 * reports the drama SDK ready, the view model fetches the category list. That list builds the
 * pager and also triggers the recommended-drama request, whose result for the tag 推荐 fills the
 * banner once. Tapping the banner or a shortcut opens a full-screen fragment.
 */
package com.android.white.fragment.D1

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
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding.HomeFragmentBinding
import com.android.white.ActivityInterested
import com.android.white.AppBase
import com.android.white.ExtensionView.hide
import com.android.white.ExtensionView.show
import com.android.white.FragDramaSearch
import com.android.white.FragDramaShow
import com.android.white.base.FragmentBase
import com.android.white.bean.BannerBean
import com.android.white.fragment.A1.A2Fragment
import com.android.white.fragment.A1.A3Fragment
import com.android.white.fragment.dj.FragDramaByLabel
import com.android.white.vm.VMDramaContent
import com.bumptech.glide.Glide
import com.bytedance.sdk.dp.DPSdk
import com.dorvaria.quan.videowzproject.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class D1Fragment(layoutRes: Int = R.layout.frag_d1) : FragmentBase<HomeFragmentBinding>(layoutRes) {

    val vmAssortViewModel: VMDramaContent by lazy {
        ViewModelProvider(this)[VMDramaContent::class.java]
    }

    /**
     * Set on the first matching recommend result, so later emissions do not rebuild the banner.
     */
    private var isBannerLoaded = false

    companion object {
        fun newInstance(): D1Fragment {
            val args = Bundle()
            val fragment = D1Fragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun createBinding(view: View): HomeFragmentBinding {
        return HomeFragmentBinding.bind(view)
    }

    override fun lazyLoad() {
        bind.searchIcon.setOnClickListener {
            showFullScreenFrag(FragDramaSearch.newInstance())
        }
        //新剧
        bind.d11.setOnClickListener {
            showFullScreenFrag(A3Fragment.newInstance(true))
        }
        //排行榜
        bind.d12.setOnClickListener {
            showFullScreenFrag(A2Fragment.newInstance())
        }
        //全部
        bind.d13.setOnClickListener {
            showFullScreenFrag(A3Fragment.newInstance())
        }

        //banner
        bind.banner.loadImage { _, model, view, _ ->
            val img: ImageView = view.findViewById(R.id.banner_item)
            val des: TextView = view.findViewById(R.id.des)
            val title: TextView = view.findViewById(R.id.title)
            // Every model here is a BannerBean, because the banner data is built only from
            // BannerBean objects below.
            val drama = (model as BannerBean).drama
            des.text = drama?.desc
            title.text = drama?.title
            // Skips the image load once the fragment no longer has a context.
            context?.let { ctx ->
                Glide.with(ctx).load(drama?.coverImage).centerCrop().into(img)
            }
        }
        bind.banner.setOnItemClickListener { _, model, _, _ ->
            val drama = (model as BannerBean).drama ?: return@setOnItemClickListener
            (context as? ActivityInterested)?.showFullScreenFrag(FragDramaShow.newInstance(drama))
        }

        vmAssortViewModel.allTagDrama.observe(this) {
            // Only the first result for the tag 推荐 is used.
            if (it.tag != "推荐" || isBannerLoaded) return@observe
            isBannerLoaded = true
            val banners = mutableListOf<BannerBean>()
            // takeLast(3) keeps the last three dramas in order, for example items 8 to 10 out of
            // 10. With fewer than three, all are used.
            it.drama?.takeLast(3)?.forEach { drama ->
                banners.add(BannerBean(-1, drama))
            }
            bind.banner.setBannerData(R.layout.banner_z1, banners)
        }

        vmAssortViewModel.dramaCategoryListLiveData.observe(this) {
            // Each category-list emission also requests the recommended dramas that feed the
            // banner.
            vmAssortViewModel.getDramaByRecommend()
            initViewPagerData(it)
        }
        AppBase.instance.dramaInitLiveData.observe(this) {
            if (it && DPSdk.factory() != null) {
                // This can run on every ready signal, and each resulting list rebuilds the pager.
                vmAssortViewModel.getDramaCategoryList()
            }
        }
    }

    private fun initViewPagerData(tags: List<String>) {
        // Each call installs a new adapter, so a repeated category list replaces all pages.
        bind.dramaPager.adapter = AdapterDramaByLabelPager(tags, childFragmentManager, lifecycle)
        // Keeps every category page alive off screen. For example, 8 tags keep all 8 pages instead
        // of recreating them on swipe.
        bind.dramaPager.offscreenPageLimit = tags.size
        // Registered before the mediator attaches, so the listener is in place when the tabs are
        // created and the first tab is selected.
        bind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tv_label_title)?.apply {
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    textSize = 18F
                    setTextColor(Color.parseColor("#333333"))
                }
                tab?.customView?.findViewById<ImageView>(R.id.iv_label_indicator)?.show()
            }

            // Selected and unselected tabs differ only in weight, size and indicator; both use the
            // same color.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tv_label_title)?.apply {
                    typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    textSize = 16F
                    setTextColor(Color.parseColor("#333333"))
                }
                tab?.customView?.findViewById<ImageView>(R.id.iv_label_indicator)?.hide()
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Inflates a custom tab view for each position and labels it with the matching tag.
        TabLayoutMediator(bind.tabLayout, bind.dramaPager) { tab, position ->
            val tabView = LayoutInflater.from(requireActivity())
                .inflate(R.layout.tab_lable_item, bind.tabLayout, false)
            tabView.findViewById<TextView>(R.id.tv_label_title).text = tags[position]
            tab.customView = tabView
        }.attach()
    }

    /**
     * Child pages live in childFragmentManager and follow this fragment's lifecycle.
     */
    inner class AdapterDramaByLabelPager(
        val item: List<String>,
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun createFragment(position: Int): Fragment {
            return FragDramaByLabel.newInstance(item[position])
        }

        override fun getItemCount(): Int {
            return item.size
        }
    }

    override fun getData() {
    }

    override fun statusBar() {
    }

    override fun onKeyCodeBack(): Boolean {
        return true
    }
}
