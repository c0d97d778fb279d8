/*
 * Shows the drama categories as tabs over a ViewPager2, with one FragDramaByLabel page per
 * category. lazyLoad observes two LiveData sources. The app's ready signal asks the view model for
 * the category list once the drama SDK factory exists. Each category list then builds the pager
 * and its tabs.
 */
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
import app.binding.DramaTitleBinding
import com.android.white.AppBase
import com.android.white.ExtensionView.hide
import com.android.white.ExtensionView.show
import com.android.white.base.FragmentBase
import com.android.white.vm.VMDramaContent
import com.bytedance.sdk.dp.DPSdk
import com.dorvaria.quan.videowzproject.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 分类：每个分类一页短剧
 */
class VideoHomeFragment(layoutRes: Int = R.layout.frag_video_home) :
    FragmentBase<DramaTitleBinding>(layoutRes) {

    val vmAssortViewModel: VMDramaContent by lazy {
        ViewModelProvider(this)[VMDramaContent::class.java]
    }

    companion object {
        fun newInstance(): VideoHomeFragment {
            val args = Bundle()
            val fragment = VideoHomeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun createBinding(view: View): DramaTitleBinding {
        return DramaTitleBinding.bind(view)
    }

    override fun lazyLoad() {
        // Every emission runs initViewPagerData again, replacing the adapter and the tabs.
        vmAssortViewModel.dramaCategoryListLiveData.observe(this) {
            initViewPagerData(it)
        }
        AppBase.instance.dramaInitLiveData.observe(this) {
            // Both the ready flag and a non-null factory are required, so nothing loads before the
            // SDK is usable.
            if (it && DPSdk.factory() != null) {
                vmAssortViewModel.getDramaCategoryList()
            }
        }
    }

    private fun initViewPagerData(tags: List<String>) {
        bind.vpDramaContent.adapter = AdapterDramaByLabelPager(tags, childFragmentManager, lifecycle)
        // Keeps every category page alive. For example, 6 tags keep all 6 pages in memory instead
        // of recreating them on swipe.
        bind.vpDramaContent.offscreenPageLimit = tags.size
        // Added before attach, so the listener is in place when the mediator creates and selects
        // tabs.
        bind.tlTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The selected tab turns bold, 18sp and dark, with its indicator shown.
            // onTabUnselected restores 16sp, normal weight and grey, and hides the indicator.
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
        // The mediator keeps tabs and pages in sync, and builds each tab from tab_lable_item
        // labeled with tags[position].
        TabLayoutMediator(bind.tlTitle, bind.vpDramaContent) { tab, position ->
            val tabView = LayoutInflater.from(requireActivity())
                .inflate(R.layout.tab_lable_item, bind.tlTitle, false)
            tabView.findViewById<TextView>(R.id.tv_label_title).text = tags[position]
            tab.customView = tabView
        }.attach()
    }

    /**
     * Pages live in childFragmentManager under this fragment's lifecycle, and the page count
     * equals the number of tags.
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
