/*
 * Hosts a two-tab pager with a search button above it. lazyLoad sets the search click and passes
 * two labels to initViewPagerData. That method builds the FragmentStateAdapter, widens the
 * offscreen limit, restyles tabs when the selection changes, and lets TabLayoutMediator create one
 * custom tab view per page with its label. The label list sets the page count, but createFragment
 * maps only positions 0 and 1 to pages, so adding a label also requires extending that mapping.
 */
package com.android.white.fragment.P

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
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.android.white.ExtensionView.hide
import com.android.white.ExtensionView.show
import com.android.white.FragDramaSearch
import com.android.white.base.FragmentBase
import com.android.white.fragment.A1.A2Fragment
import com.android.white.fragment.A1.A3Fragment
import com.dorvaria.quan.videowzproject.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.binding.PagerBinding

class P2Fragment(layoutRes: Int = R.layout.p2_fragment) : FragmentBase<PagerBinding>(layoutRes) {

    override fun statusBar() {
    }

    override fun getData() {
    }

    override fun lazyLoad() {
        bind.searchImage.setOnClickListener {
            val searchFragment = FragDramaSearch.newInstance()
            showFullScreenFrag(searchFragment)
        }
        // The label order must match createFragment: the first label titles the page at position 0
        // and the second the page at position 1.
        val labels = mutableListOf<String>()
        labels.add("剧场")
        labels.add("热播")
        initViewPagerData(labels)
    }

    private fun initViewPagerData(labels: MutableList<String>) {
        bind.viewPager.adapter = AdapterDramaByLabelPager(labels, childFragmentManager, lifecycle)
        // The limit equals the label count, so with two labels every created page stays inside the
        // offscreen window instead of being recreated when tabs switch.
        bind.viewPager.setOffscreenPageLimit(labels.size)
        // A selected tab gets a bold black title and a visible indicator, and an unselected tab
        // gets a normal grey title with the indicator hidden. Size stays 16 in both cases, so only
        // weight and colour change. The lookups are null-safe, so a tab without the custom view is
        // left untouched.
        bind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val textView = tab?.getCustomView()?.findViewById<TextView>(R.id.tv_label_title)
                textView?.apply {
                    setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    textSize = 16f
                    setTextColor(Color.parseColor("#000000"))
                }
                val imageView = tab?.getCustomView()?.findViewById<ImageView>(R.id.iv_label_indicator)
                imageView?.apply {
                    show()
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val textView = tab?.getCustomView()?.findViewById<TextView>(R.id.tv_label_title)
                textView?.apply {
                    setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                    textSize = 16f
                    setTextColor(Color.parseColor("#999999"))
                }
                val imageView = tab?.getCustomView()?.findViewById<ImageView>(R.id.iv_label_indicator)
                imageView?.apply {
                    hide()
                }
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // The mediator calls this for each page, inflating tab_lable_item with the label at that
        // position. attach() builds the tabs from the adapter's item count and keeps them in step
        // with the pager.
        TabLayoutMediator(bind.tabLayout, bind.viewPager, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            val tabView = LayoutInflater.from(requireActivity()).inflate(R.layout.
                    tab_lable_item,  bind.tabLayout, false)
            val tvLabelTitle = tabView.findViewById<TextView>(R.id.tv_label_title)
            tvLabelTitle.text = labels[position]
            tab.customView = tabView
        } ).attach()
        // Only the first tab's left padding is changed, and only if the tab and its view exist;
        // top, right and bottom keep their current values.
        val tabAt: TabLayout.Tab? = bind.tabLayout.getTabAt(0)
        if (tabAt != null && tabAt.view != null) {
            tabAt.view!!.setPadding(
                -3, tabAt.view!!.paddingTop,
                tabAt.view!!.paddingRight,
                tabAt.view!!.paddingBottom
            )
        }
    }

    override fun onKeyCodeBack(): Boolean {
        return true
    }

    /**
     * The page count is the size of the label list, but only positions 0 and 1 have pages. Any
     * other position throws IllegalArgumentException when the pager creates it, so the list must
     * not grow beyond two without new cases.
     */
    inner class AdapterDramaByLabelPager(
        val item:MutableList<String>,
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> {
                    A3Fragment.newInstance()
                }

                1 -> {
                    A2Fragment.newInstance()
                }

                else -> {
                    throw IllegalArgumentException("Y1 Invalid position: $position")
                }
            }
        }

        override fun getItemCount() = item.size
    }

    override fun createBinding(view: View): PagerBinding {
        return PagerBinding.bind(view)
    }

    companion object{
        fun newInstance():P2Fragment{
            val args = Bundle()
            val fragment = P2Fragment()
            fragment.arguments = args
            return fragment
        }
    }
}
