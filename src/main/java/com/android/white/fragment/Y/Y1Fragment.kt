/*
 * Builds a tabbed screen of three pages under a search button. lazyLoad sets everything up: the
 * search button opens a full-screen search fragment, and a fixed list of tab titles drives a
 * ViewPager2. AdapterDramaByLabelPager maps each pager position to a child fragment.
 * TabLayoutMediator gives each tab a custom label view, and the tab listener restyles that label
 * as selection changes. getData and statusBar do nothing here.
 */
package com.android.white.fragment.Y

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.android.white.FragDramaSearch
import com.android.white.base.FragmentBase
import com.android.white.fragment.A1.A1Fragment
import com.android.white.fragment.A1.A3Fragment
import com.dorvaria.quan.videowzproject.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.binding.FragDramaBinding

class Y1Fragment @JvmOverloads constructor(layoutId: Int = R.layout.fragment_y1) :
    FragmentBase<FragDramaBinding>(layoutId) {

    override fun createBinding(view: View): FragDramaBinding {
        return FragDramaBinding.bind(view)
    }

    override fun getData() {

    }

    override fun lazyLoad() {
        //搜索
        bind.search.setOnClickListener {
            showFullScreenFrag(FragDramaSearch.newInstance())
        }

        // The order of these titles must match the position switch in createFragment, and their
        // count sets both the page count and the offscreen limit.
        initViewPagerData(
            mutableListOf("推荐", " 排行", "全部")
        )

    }

    override fun onKeyCodeBack(): Boolean {
        return true
    }

    private fun initViewPagerData(item: List<String>) {
        // childFragmentManager and this fragment's lifecycle nest the page fragments under this
        // fragment.
        val adapterVp = AdapterDramaByLabelPager(item, childFragmentManager, lifecycle)
        bind.vpDramaContent.adapter = adapterVp
        // With three titles the limit is 3, so each page stays alive once it has been created.
        bind.vpDramaContent.offscreenPageLimit = item.size

        // This listener is registered before attach() so that the tab selected during attach also
        // gets the selected style.
        bind.tlTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The safe calls make a tab without the custom label view get no styling.
                val tabView = tab?.customView?.findViewById<TextView>(R.id.tv_label_title)
                tabView?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tabView?.textSize = 16f
                tabView?.setBackgroundResource(R.drawable.tab_y_selected_bg)
                tabView?.setTextColor(Color.parseColor("#ffffff"))
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabView = tab?.customView?.findViewById<TextView>(R.id.tv_label_title)
                tabView?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                // Text size is 16f in both states, so only weight, background and colour change
                // between them.
                tabView?.textSize = 16f
                tabView?.setBackgroundResource(R.drawable.tab_s_unselected_bg)
                tabView?.setTextColor(Color.parseColor("#999999"))
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // The mediator calls this lambda once per position up to getItemCount, so item[position]
        // stays in range.
        TabLayoutMediator(bind.tlTitle, bind.vpDramaContent) { tab, position ->
            val customView =
                LayoutInflater.from(requireActivity())
                    .inflate(R.layout.tab_b_lable_item, bind.tlTitle, false)
            val labelText = customView.findViewById<TextView>(R.id.tv_label_title)
            labelText.text = item[position]
            tab.customView = customView
        }.attach()

        // Only the first tab's left padding is changed, to -3; its other paddings are kept.
        bind.tlTitle.getTabAt(0)?.let {
            it.view.setPadding(
                -3,
                it.view.paddingTop,
                it.view.paddingRight,
                it.view.paddingBottom
            )
        }
    }

    override fun statusBar() {

    }

    inner class AdapterDramaByLabelPager(
        val item: List<String>,
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {

        override fun getItemCount(): Int = item.size

        /**
         * Only positions 0 to 2 are mapped, so a title list longer than three would reach the else
         * branch and throw once the pager asks for page 3.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> {
                    A1Fragment.newInstance()
                }

                1 -> {
                    Y2Fragment.newInstance()
                }

                2 -> {
                    A3Fragment.newInstance()
                }

                else -> throw IllegalArgumentException("Y1 Invalid position: $position")
            }
        }
    }


    companion object {
        /**
         * The arguments bundle is left empty; the fragment reads nothing from it.
         */
        fun newInstance(): Y1Fragment {
            val args = Bundle()
            val fragment = Y1Fragment()
            fragment.arguments = args
            return fragment
        }
    }
}
