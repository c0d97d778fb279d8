/*
 * Shows a horizontal strip of up to ten shuffled dramas above a tabbed pager of label-based drama
 * lists. Loading is chained through LiveData: once the app-level init flag is true and
 * DPSdk.factory() is non-null, the view model fetches the category list. When categories arrive,
 * it requests recommended dramas and builds the pager from the first category only. The
 * recommended result then fills the strip a single time. Tapping a strip item asks the host
 * activity to show that drama full screen.
 */
package com.android.white.fragment.A1

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.android.white.ActivityInterested
import com.android.white.AppBase
import com.android.white.ExtensionView.hide
import com.android.white.ExtensionView.show
import com.android.white.FragDramaShow
import com.android.white.adapter.AdapterA1Rv
import com.android.white.base.FragmentBase
import com.android.white.fragment.dj.AdapterDramaDetailV2
import com.android.white.fragment.dj.FragDramaByLabel
import com.android.white.vm.VMDramaContent
import com.bytedance.sdk.dp.DPSdk
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvaria.quan.videowzproject.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.binding.PhbDramaBinding

class A1Fragment(@LayoutRes layoutRes: Int = R.layout.frag_a1) :
    FragmentBase<PhbDramaBinding>(layoutRes),OnItemClickListener {
    companion object {

        /**
         * The arguments bundle is empty, so nothing is passed in or read back.
         */
        fun newInstance(): A1Fragment {
            val args = Bundle()
            val fragment = A1Fragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created on first access in lazyLoad, with this fragment registered as the click listener, so
     * taps land in onItemClick.
     */
    private val adapterDramaDetail by lazy {
        return@lazy AdapterA1Rv().apply {
            setOnItemClickListener(this@A1Fragment)
        }
    }

    /**
     * Scoped to this fragment through ViewModelProvider(this), so all observers in lazyLoad share
     * one instance.
     */
    val vmAssortViewModel  by lazy {
        return@lazy  ViewModelProvider(this).get(VMDramaContent::class.java)
    }


    override fun getData() {
    }

    override fun createBinding(view: View): PhbDramaBinding = PhbDramaBinding.bind(view)


    override fun onKeyCodeBack(): Boolean = true

    override fun statusBar() {

    }

    override fun lazyLoad() {


        bind.phbRv.isNestedScrollingEnabled = false
        bind.phbRv.adapter = adapterDramaDetail
        bind.phbRv.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)





        // Only results with the tag checked below fill the strip, and only while the adapter is
        // still empty, so later emissions never replace it. The shuffle reorders the drama list in
        // place before take(10). For example, 25 dramas give 10 random ones, while 4 give all 4.
        vmAssortViewModel.allTagDrama.observe(this) {
            if (it.tag =="推荐" ){
                if (adapterDramaDetail.data.isEmpty()){
                    it.drama?.shuffle()
                    adapterDramaDetail.setNewInstance(it.drama?.take(10)?.toMutableList())
                }

            }
        }


        // Each category emission triggers the recommend fetch and rebuilds the pager with just the
        // first category, for example "A","B","C" leads to one page "A".
        vmAssortViewModel.dramaCategoryListLiveData.observe(this){
            vmAssortViewModel.getDramaByRecommend()
            initViewPagerData(it.take(1).toMutableList())
        }

        // A false value does nothing; each true value re-runs the category fetch if the SDK
        // factory exists.
        AppBase.instance.dramaInitLiveData.observe(this){
            if (it && DPSdk.factory() != null) {
                vmAssortViewModel.getDramaCategoryList()
            }
        }
    }

    private fun initViewPagerData(adapterList: MutableList<String>) {
        bind.vpDramaContent.adapter = AdapterDramaByLabelPager(adapterList, childFragmentManager, lifecycle)
        // The limit equals the page count, so every page stays alive; here that is at most one.
        bind.vpDramaContent.offscreenPageLimit = adapterList.size




        // Styling relies on the custom view that the mediator sets below. A selected tab gets bold
        // 18sp text and a visible indicator, while an unselected tab gets normal 16sp text with
        // the indicator hidden.
        bind.tlTitle.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val titleView = tab?.customView?.findViewById<TextView>(R.id.tv_label_title)
                titleView?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                titleView?.textSize = 18f
                titleView?.setTextColor(Color.parseColor("#333333"))
                tab?.customView?.findViewById<ImageView>(R.id.iv_label_indicator)
                    ?.let { it.show() }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val titleView = tab?.customView?.findViewById<TextView>(R.id.tv_label_title)
                titleView?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                titleView?.textSize = 16f
                titleView?.setTextColor(Color.parseColor("#333333"))
                tab?.customView?.findViewById<ImageView>(R.id.iv_label_indicator)
                    ?.let { it.hide() }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }


        })


        // For each page, the mediator inflates tab_lable_item and titles it from
        // adapterList[position]. attach() creates the tabs, so getTabAt(0) below can only find a
        // tab after it.
        val labelTabLayoutMediator = TabLayoutMediator(
          bind.tlTitle, bind.vpDramaContent
        ) { tab, position ->
            val tabView = LayoutInflater.from(
                requireActivity()
            ).inflate(R.layout.tab_lable_item, bind.tlTitle, false)
            tabView.findViewById<TextView>(R.id.tv_label_title).text = adapterList[position]
            tab.customView = tabView
        }
        labelTabLayoutMediator.attach()
        val tab = bind.tlTitle.getTabAt(0)
        // Only the first tab's left padding changes; its top, right and bottom padding are copied
        // unchanged.
        tab?.view?.setPadding(-3, tab.view.paddingTop, tab.view.paddingRight, tab.view.paddingBottom)
    }




  /**
   * Pages are owned by the child fragment manager and this fragment's lifecycle. Each page is a
   * FragDramaByLabel for one label, with ITEM_HH and false.
   */
  inner  class AdapterDramaByLabelPager(
        val item: MutableList<String>,
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {

        override fun getItemCount(): Int = item.size
        override fun createFragment(position: Int): Fragment {
            return FragDramaByLabel.newInstance(item[position], AdapterDramaDetailV2.ITEM_HH, false)
        }

    }

    /**
     * Only clicks from AdapterA1Rv are handled, and the drama opens only when the context is an
     * ActivityInterested; otherwise the tap is ignored.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(adapter){
            is AdapterA1Rv ->{
                val item = adapter.getItem(position)
                val ctx = context
                if (ctx is ActivityInterested){
                    ctx.showFullScreenFrag(FragDramaShow.newInstance(item))
                }
            }
        }
    }
}
