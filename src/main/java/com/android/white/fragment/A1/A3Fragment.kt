/*
 * Shows drama categories as tabs over a ViewPager2, where each page is a FragDramaByLabel for one
 * category label. Once the app-wide drama init LiveData reports success and DPSdk.factory() is
 * non-null, the view model is asked for the category list. The dramaCategoryListLiveData observer
 * then builds the pager and tabs from that list. With the isNew argument, only the first category
 * is shown, the tab strip is hidden and newImg is shown instead. The search button opens
 * FragDramaSearch full screen, and back removes this fragment by its class name.
 */
package com.android.white.fragment.A1

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.android.white.AppBase
import com.android.white.FragDramaSearch
import com.android.white.base.FragmentBase
import com.android.white.fragment.dj.FragDramaByLabel
import com.android.white.vm.VMDramaContent
import com.bytedance.sdk.dp.DPSdk
import com.dorvaria.quan.videowzproject.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.binding.SearchBackBinding

class A3Fragment(layoutRes: Int = R.layout.frag_a3) : FragmentBase<SearchBackBinding>(layoutRes) {
    val vmAssortViewModel by lazy { ViewModelProvider(this)[VMDramaContent::class.java] }
    /**
     * Read once from the arguments; a missing bundle or key gives false.
     */
    private val isNew by lazy { arguments?.getBoolean("isNew") ?: false}

    companion object {

        fun newInstance(isNew: Boolean = false): A3Fragment {
            val args = Bundle()
            val fragment = A3Fragment()
            // Stored under the same key that isNew reads back.
            args.putBoolean("isNew", isNew)
            fragment.arguments = args
            return fragment
        }
    }

    override fun createBinding(view: View): SearchBackBinding {
        return SearchBackBinding.bind(view)
    }

    override fun statusBar() {
    }

    override fun getData() {
    }


    /**
     * One page per label, so position N shows FragDramaByLabel for item[N].
     */
    inner class AdapterDramaByLabelPager(val item: List<String>, fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun createFragment(position: Int): Fragment {
            return FragDramaByLabel.newInstance(item[position])
        }

        override fun getItemCount(): Int {
            return item.size
        }
    }

    private fun initViewPagerData(it: List<String>) {
        bind.vpDramaContent.adapter = AdapterDramaByLabelPager(it, childFragmentManager, lifecycle)
        // Setting the limit to the label count keeps every page within reach of any other; with 5
        // labels, a limit of 5 covers all of them, so no page is torn down once created.
        bind.vpDramaContent.offscreenPageLimit = it.size
        //init TabLayout
        bind.tlTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Restyles the custom tab view inflated by the mediator below; a tab without that view
            // or text id is skipped by the safe calls.
            override fun onTabSelected(mTab: TabLayout.Tab?) {
                mTab?.customView?.findViewById<TextView>(R.id.tv_label_title)?.let {
                    it.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    it.setBackgroundResource(R.drawable.tab_s_selected_bg)
                    it.setTextColor(Color.parseColor("#ffffff"))
                }
            }

            // Reverts the tab to the unselected look, so only the current tab stays bold and
            // white.
            override fun onTabUnselected(mTab: TabLayout.Tab?) {
                mTab?.customView?.findViewById<TextView>(R.id.tv_label_title)?.let {
                    it.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    it.setBackgroundResource(R.drawable.tab_s_unselected_bg)
                    it.setTextColor(Color.parseColor("#999999"))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // Inflates a custom view for each tab holding its label, then attach links tab selection
        // and pager position in both directions.
        TabLayoutMediator(bind.tlTitle, bind.vpDramaContent) { tab, position ->
            val view = LayoutInflater.from(requireActivity())
                .inflate(R.layout.tab_lable_item4, bind.tlTitle, false)
            view.findViewById<TextView>(R.id.tv_label_title).text = it[position]
            tab.customView = view
        }.attach()
    }

    override fun lazyLoad() {
        bind.search.setOnClickListener {
            showFullScreenFrag(FragDramaSearch.newInstance())
        }
        bind.back.setOnClickListener {
            removeFullScreenFrag(A3Fragment::class.java.name)
        }
        vmAssortViewModel.dramaCategoryListLiveData.observe(this) {
            if (isNew) {
                // Keeps only the first category; with [a, b, c], only a single page for a is
                // built.
                val titles = it!!.take(1).toMutableList()
                initViewPagerData(titles)
                bind.newImg.visibility = View.VISIBLE
                // INVISIBLE hides the lone tab but keeps its space in the layout, unlike the GONE
                // used for newImg below.
                bind.tlTitle.visibility = View.INVISIBLE
            }else {
                val titles = it!!
                initViewPagerData(titles)
                bind.newImg.visibility = View.GONE
            }
        }
        // The category list is requested only after a successful SDK init whose factory is
        // available; each later true emission requests it again and rebuilds the pager.
        AppBase.instance.dramaInitLiveData.observe(this) { success: Boolean ->
            if (success && DPSdk.factory() != null) {
                vmAssortViewModel.getDramaCategoryList()
            }
        }
    }

    override fun onKeyCodeBack(): Boolean {
        return true
    }
}
