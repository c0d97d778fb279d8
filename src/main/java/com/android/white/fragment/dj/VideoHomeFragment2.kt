package com.android.white.fragment.dj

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
import app.binding.DramaBannerBinding
import com.android.white.ActivityInterested
import com.android.white.AppBase
import com.android.white.ExtensionView.hide
import com.android.white.ExtensionView.show
import com.android.white.FragDramaShow
import com.android.white.base.FragmentBase
import com.android.white.bean.BannerBean
import com.android.white.vm.VMDramaContent
import com.bumptech.glide.Glide
import com.bytedance.sdk.dp.DPSdk
import com.dorvaria.quan.videowzproject.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 剧场：顶部 banner，下面按分类展示短剧
 */
class VideoHomeFragment2(layoutRes: Int = R.layout.frag_video_home2) :
    FragmentBase<DramaBannerBinding>(layoutRes) {

    /**
     * Scoped to this fragment with ViewModelProvider(this), so each instance gets its own
     * VMDramaContent, shared by the banner and category observers below.
     */
    val vmAssortViewModel: VMDramaContent by lazy {
        ViewModelProvider(this)[VMDramaContent::class.java]
    }

    /**
     * Makes the banner fill only once: later "推荐" emissions leave the banner as it is.
     */
    private var isBannerLoaded = false

    companion object {
        fun newInstance(): VideoHomeFragment2 {
            val args = Bundle()
            val fragment = VideoHomeFragment2()
            fragment.arguments = args
            return fragment
        }
    }

    override fun createBinding(view: View): DramaBannerBinding {
        return DramaBannerBinding.bind(view)
    }

    override fun lazyLoad() {
        // The model is always a BannerBean, because only BannerBean lists go to setBannerData
        // below. A null drama leaves the texts and the cover empty instead of failing.
        bind.xbanner.loadImage { _, model, view, _ ->
            val img: ImageView = view.findViewById(R.id.banner_item)
            val des: TextView = view.findViewById(R.id.des)
            val title: TextView = view.findViewById(R.id.title)
            val drama = (model as BannerBean).drama
            des.text = drama?.desc
            title.text = drama?.title
            // context is null once the fragment is detached, and Glide is skipped then.
            context?.let { ctx ->
                Glide.with(ctx).load(drama?.coverImage).centerCrop().into(img)
            }
        }
        // Items without a drama do nothing. The player opens only when the host is
        // ActivityInterested.
        bind.xbanner.setOnItemClickListener { _, model, _, _ ->
            val drama = (model as BannerBean).drama ?: return@setOnItemClickListener
            (context as? ActivityInterested)?.showFullScreenFrag(FragDramaShow.newInstance(drama))
        }

        vmAssortViewModel.allTagDrama.observe(this) {
            // Only the recommended tag feeds the banner, and only on its first emission.
            if (it.tag != "推荐" || isBannerLoaded) return@observe
            isBannerLoaded = true
            val banners = mutableListOf<BannerBean>()
            // Takes the last three dramas of the list. With fewer than three the banner shows what
            // there is, and a null list gives an empty banner.
            it.drama?.takeLast(3)?.forEach { drama ->
                banners.add(BannerBean(-1, drama))
            }
            bind.xbanner.setBannerData(R.layout.banner_z1, banners)
        }

        // Order: each category list first requests the recommendations that feed the banner
        // observer above, then rebuilds the pager for those tags.
        vmAssortViewModel.dramaCategoryListLiveData.observe(this) {
            vmAssortViewModel.getDramaByRecommend()
            initViewPagerData(it)
        }
        AppBase.instance.dramaInitLiveData.observe(this) {
            // Categories are requested only after the SDK reports it is ready and its factory
            // exists. A false emission does nothing.
            if (it && DPSdk.factory() != null) {
                vmAssortViewModel.getDramaCategoryList()
            }
        }
    }

    private fun initViewPagerData(tags: List<String>) {
        bind.vpDramaContent.adapter = AdapterDramaByLabelPager(tags, childFragmentManager, lifecycle)
        // Keeps every category page alive, so switching tabs never recreates a page.
        bind.vpDramaContent.offscreenPageLimit = tags.size
        bind.tlTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tv_label_title)?.apply {
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    textSize = 18F
                    setTextColor(Color.parseColor("#333333"))
                }
                tab?.customView?.findViewById<ImageView>(R.id.iv_label_indicator)?.show()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tv_label_title)?.apply {
                    typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    textSize = 16F
                    setTextColor(Color.parseColor("#999999"))
                }
                tab?.customView?.findViewById<ImageView>(R.id.iv_label_indicator)?.hide()
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Each tab gets its own tab_lable_item view. The listener above styles tabs only through
        // customView, so both must use the same view ids.
        TabLayoutMediator(bind.tlTitle, bind.vpDramaContent) { tab, position ->
            val tabView = LayoutInflater.from(requireActivity())
                .inflate(R.layout.tab_lable_item, bind.tlTitle, false)
            tabView.findViewById<TextView>(R.id.tv_label_title).text = tags[position]
            tab.customView = tabView
        }.attach()
    }

    /**
     * One FragDramaByLabel per tag, in tag order: tab position i shows item[i].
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
