/*
 * Builds a home screen fragment with four shortcut buttons, a search icon, a short shuffled drama
 * list and a tabbed pager of drama categories. Everything is wired in lazyLoad: the shortcut
 * clicks, and observers on the fragment's VMDramaContent and on the app-wide drama init flag. When
 * that flag turns true and DPSdk.factory() is non-null, the category list is requested, and its
 * result builds the pager and tabs through initViewPagerData. Taps on list items go through
 * onItemClick, which opens a detail fragment via the hosting ActivityInterested.
 */
package com.android.white.fragment.drama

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
import com.android.white.ActivityInterested
import com.android.white.AppBase
import com.android.white.ExtensionView.hide
import com.android.white.ExtensionView.show
import com.android.white.FragDramaSearch
import com.android.white.FragDramaShow
import com.android.white.adapter.AdapterA1Rv
import com.android.white.base.FragmentBase
import com.android.white.fragment.A1.A2Fragment
import com.android.white.fragment.A1.A3Fragment
import com.android.white.fragment.dj.FragDramaByLabel
import com.android.white.vm.VMDramaContent
import com.bytedance.sdk.dp.DPSdk
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvaria.quan.videowzproject.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.binding.HomeBannerBinding

class K1Fragment(layout: Int = R.layout.frag_k1) : FragmentBase<HomeBannerBinding>(layout), OnItemClickListener {

    /**
     * Created on first access, with this fragment registered as its item click listener, so clicks
     * arrive in onItemClick.
     */
    private val adapterDramaDetail: AdapterA1Rv by lazy {
        AdapterA1Rv().apply {
            setOnItemClickListener(this@K1Fragment)
        }
    }
    /**
     * Scoped to this fragment through ViewModelProvider(this), so it lives as long as the fragment
     * does.
     */
    val vmAssortViewModel: VMDramaContent by lazy {
        ViewModelProvider(this).get(VMDramaContent::class.java)
    }

    override fun statusBar() {
    }

    override fun onKeyCodeBack(): Boolean {
        return true
    }

    override fun getData() {
    }

    override fun createBinding(view: View): HomeBannerBinding {
        return HomeBannerBinding.bind(view)
    }

    override fun lazyLoad() {
        bind.homeItem1.setOnClickListener {
            // The first shortcut opens no fragment here; it posts tab index 0 to the app-wide
            // switchTab LiveData.
            AppBase.instance.switchTab.postValue(0)
        }
        bind.homeItem2.setOnClickListener {
            showFullScreenFrag(A3Fragment.newInstance(true))
        }
        bind.homeItem3.setOnClickListener {
            showFullScreenFrag(A2Fragment.newInstance())
        }
        bind.homeItem4.setOnClickListener {
            showFullScreenFrag(A3Fragment.newInstance())
        }
        bind.searchIcon.setOnClickListener {
            showFullScreenFrag(FragDramaSearch.newInstance())
        }

        // Only fills the list when the tag matches the fixed recommendation label and the adapter
        // is still empty, so later emissions do not reshuffle it.
        vmAssortViewModel.allTagDrama.observe(this) {data ->
            if (data.tag == "推荐" && adapterDramaDetail.data.isEmpty()) {
                // shuffle() reorders the drama list in place and apply returns that same list; a
                // null drama list passes null to setNewInstance.
                val shuffleList = data.drama?.apply {
                    shuffle()
                }
                // At most 10 items are shown; for example, 25 shuffled dramas give the first 10.
                adapterDramaDetail.setNewInstance(shuffleList?.take(10)?.toMutableList())
            }
        }

        vmAssortViewModel.dramaCategoryListLiveData.observe(this) {
            // Only the first category is kept, so the pager gets a single page and a single tab.
            initViewPagerData(it.take(1).toMutableList())
        }
        AppBase.instance.dramaInitLiveData.observe(this) {
            if(it){
                // Categories are requested only after the init flag is true and the SDK factory
                // exists.
                if (DPSdk.factory() != null) {
                    vmAssortViewModel.getDramaCategoryList()
                }
            }
        }
    }

    /**
     * One FragDramaByLabel page per tag string, in list order.
     */
    inner class AdapterDramaByLabelPager(val item: List<String>, fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun createFragment(position: Int): Fragment {
            return FragDramaByLabel.newInstance(item[position])
        }
        override fun getItemCount(): Int {
            return item.size
        }
    }
    /**
     * 初始化ViewPager数据
     */

    private fun initViewPagerData(tags: MutableList<String>) {
        val dramaBindViewPagerAdapter = AdapterDramaByLabelPager(tags,childFragmentManager,lifecycle)
        bind.dramaPager.adapter = dramaBindViewPagerAdapter
        // The limit equals the tag count, so every page stays alive. ViewPager2 rejects a limit of
        // 0, so tags must be non-empty here.
        bind.dramaPager.offscreenPageLimit = tags.size
        // The selected tab gets bold 18sp text and a visible indicator, and the deselected tab
        // goes back to normal 16sp text with the indicator hidden. The colour is the same in both
        // states.
        bind.tabTitle.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.customView?.findViewById<TextView>(R.id.tv_label_title)?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    tab?.customView?.findViewById<TextView>(R.id.tv_label_title)?.textSize = 18F
                    tab?.customView?.findViewById<TextView>(R.id.tv_label_title)?.setTextColor(Color.parseColor("#333333"))
                    tab?.customView?.findViewById<ImageView>(R.id.iv_label_indicator)?.show()
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView?.findViewById<TextView>(R.id.tv_label_title)?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    tab?.customView?.findViewById<TextView>(R.id.tv_label_title)?.textSize = 16f
                    tab?.customView?.findViewById<TextView>(R.id.tv_label_title)?.setTextColor(Color.parseColor("#333333"))
                    tab?.customView?.findViewById<ImageView>(R.id.iv_label_indicator)?.hide()
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })
        // Each tab gets a view inflated from tab_lable_item with attachToRoot false, and its title
        // is the tag at that position. The selection listener is added before attach, so it is
        // already registered when the mediator fills the tabs.
        TabLayoutMediator(bind.tabTitle, bind.dramaPager) { tab, position ->
            val tabView = LayoutInflater.from(requireActivity()).inflate(R.layout.tab_lable_item, bind.tabTitle, false)
            val labelTitle = tabView.findViewById<TextView>(R.id.tv_label_title)
            labelTitle.text = tags[position]
            tab.customView = tabView
        }.attach()
        // Only the first tab's left padding is set to -3; its other paddings stay as they were.
        bind.tabTitle.getTabAt(0)?.let { firstTab ->
            firstTab.view?.let { it.setPadding(-3, it.paddingTop, firstTab.view.paddingRight, firstTab.view.paddingBottom) }
        }

    }

    /**
     * Clicks are handled only for AdapterA1Rv. If the context is not an ActivityInterested, the
     * tap does nothing.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is AdapterA1Rv) {
            val item = adapter.getItem(position)
            (context as? ActivityInterested)?.apply {
                showFullScreenFrag(FragDramaShow.newInstance(item))
            }
        }
    }



    companion object {
        fun newInstance(): K1Fragment {
            val args = Bundle()

            // Uses the default frag_k1 layout with an empty argument bundle.
            val fragment = K1Fragment()
            fragment.arguments = args
            return fragment
        }
    }
}
