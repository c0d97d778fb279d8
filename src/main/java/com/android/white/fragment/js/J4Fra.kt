/*
 * Shows drama categories as swipeable tabs. getData observes the view model's category list and
 * then requests it. Each emitted list of titles goes to initViewPagerData, which gives the
 * ViewPager2 a new adapter with one FragDramaByLabel page per title. It also adds a listener that
 * restyles tab text on selection changes, and links the TabLayout to the pager through a mediator.
 * The mediator gives each tab a custom view whose text is the title at the same index as its page.
 */
package com.android.white.fragment.js

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding.DramaTabsBinding
import com.android.white.base.FragmentBase
import com.android.white.fragment.dj.FragDramaByLabel
import com.android.white.vm.VMDramaContent
import com.dorvaria.quan.videowzproject.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 频道
 * 分类
 */
class J4Fra(layoutId: Int = R.layout.fra_j4) :
    FragmentBase<DramaTabsBinding>(layoutId) {
    /**
     * Scoped to this fragment, so the category list belongs to this screen and not to the
     * activity.
     */
    val vmAssortViewModel by lazy { ViewModelProvider(this)[VMDramaContent::class.java] }

    override fun onKeyCodeBack(): Boolean {
       return true
    }

    override fun createBinding(view: View): DramaTabsBinding {
       return DramaTabsBinding.bind(view)
    }

    /**
     * 初始化viewPager数据
     */
    private fun initViewPagerData(titles: List<String>) {
        // childFragmentManager and this fragment's lifecycle make the pages nested children that
        // follow this fragment.
        val adapter = AdapterDramaByLabelPager(titles,childFragmentManager,lifecycle)
        bind.vpDramaContent.adapter = adapter
        // With 5 titles the limit is 5, so every page is created and kept instead of being rebuilt
        // on swipe. An empty list gives 0, which ViewPager2 rejects with an exception.
        bind.vpDramaContent.offscreenPageLimit = titles.size

//    选项卡修改标题字体大小   
//    点击的时候，我将选中的Tab的字体大小进行相应的修改，就可以修改选项卡选中的时候文字变大
        bind.tlTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Only a tab with a custom view is restyled. Tabs built by the mediator below
                // always get one holding tv_label_title.
                val tvTab = if (tab?.customView != null) {
                    tab.customView?.findViewById<TextView>(R.id.tv_label_title)
                } else {
                    null
                }
                // A selected tab gets bold 18sp text, a blue color and the selected background.
                // The unselected branch undoes all four.
                tvTab?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tvTab?.textSize = 18f
                tvTab?.setBackgroundResource(R.drawable.tab_j2_selected_bg)
                tvTab?.setTextColor(Color.parseColor("#38A4FC"))

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                        val tvTab = if (tab?.customView != null) {
                            tab.customView?.findViewById<TextView>(R.id.tv_label_title)
                        } else {
                            null
                        }
                        tvTab?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        tvTab?.textSize = 16f
                tvTab?.setBackgroundResource(R.drawable.tab_j_unselected_bg)
                tvTab?.setTextColor(Color.parseColor("#AEAEAE"))

            }


        })
        // The mediator calls this once per page position. It inflates the tab layout with
        // attachToRoot false, because TabLayout adds the view itself as the tab's custom view.
        TabLayoutMediator(bind.tlTitle, bind.vpDramaContent) { tab: TabLayout.Tab, position: Int ->
            val view = LayoutInflater.from(requireActivity())
                .inflate(R.layout.tab_lable_item3, bind.tlTitle, false)
            val tvTab = view.findViewById<TextView>(R.id.tv_label_title)
            // The tab reads titles[position], and the pager adapter reads the same list at the
            // same index, so each tab label matches its page's category.
            tvTab.text = titles[position]
            tab.customView = view
        }
            .attach()


    }

    override fun lazyLoad() {

    }

    override fun getData() {
        vmAssortViewModel.dramaCategoryListLiveData.observe(this, Observer { titleList ->
            initViewPagerData(titleList)
        })
    // The request runs after the observer is registered, so the loaded list reaches
    // initViewPagerData.
    vmAssortViewModel.getDramaCategoryList()
    }

    override fun statusBar() {

    }

    /**
     * Builds one FragDramaByLabel per category title and passes the title as its label. The page
     * count equals the number of titles.
     */
    inner class AdapterDramaByLabelPager(
        val item: List<String>,
        fm: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fm, lifecycle) {
        override fun createFragment(position: Int): Fragment {
            return FragDramaByLabel.newInstance(item[position])
        }

        override fun getItemCount(): Int {

            return item.size
        }


    }
    companion object {
        fun newInstance(): J4Fra {
            return J4Fra().apply {
                arguments = Bundle().apply {  }
            }
        }
    }
}
