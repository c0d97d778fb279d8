/*
 * Shows a vertical list with one row of randomly picked recommended dramas and a horizontal list
 * of two five-drama groups, both filled from the drama list that the view model publishes. getData
 * registers two observers. Once the app-wide init flag turns true and DPSdk.factory() is non-null,
 * it asks the view model for recommendations, and the first list delivered fills both adapters.
 * lazyLoad wires the search button and attaches the lazily built adapters to their RecyclerViews.
 * Child clicks on the recommendation row either open a drama full screen or reshuffle that row
 * from the last published list.
 */
package com.android.white.fragment.P

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.ExtensionCommon
import com.android.white.ActivityInterested
import com.android.white.AppBase
import com.android.white.FragDramaSearch
import com.android.white.FragDramaShow
import com.android.white.adapter.AdapterDramaAssort
import com.android.white.adapter.AdapterPP
import com.android.white.base.FragmentBase
import com.android.white.bean.AssortItemBean
import com.android.white.bean.PPBean
import com.android.white.vm.VMDramaContent
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvaria.quan.videowzproject.R
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.binding.HomeBinding
import kotlin.random.Random

class P1Fragment(layoutRes: Int = R.layout.p1_fragment) : FragmentBase<HomeBinding>(layoutRes),OnItemClickListener,OnItemChildClickListener {

    /**
     * Created on first access and scoped to this fragment; its dramaContentListLiveData is the
     * only data source for both lists.
     */
    val vmAssortViewModel: VMDramaContent by lazy {
        ViewModelProvider(this).get(VMDramaContent::class.java)
    }

    /**
     * Returns up to num entries at random from distinct positions, without changing the caller's
     * list. With num or fewer items the whole list is returned in order. Otherwise each pick is
     * removed from a copy so it cannot be drawn again. Example: with 10 dramas and num 3, indices
     * are drawn from sizes 10, 9 and 8.
     */
    private fun getRandomDramas(dramaList: MutableList<DPDrama>, num: Int = 3): List<DPDrama> {
        val tj = mutableListOf<DPDrama>()
        if (dramaList.size <= num) {
            tj.addAll(dramaList)
        } else {
            val tmps = dramaList.toMutableList()
            for (i in 0..<num) {
                val k = Random.nextInt(tmps.size)
                tj.add(tmps[k])
                tmps.removeAt(k)
            }
        }
        return tj
    }

    // 把推荐的drama更新到recyclerview
    private fun updateTj(dramaList: MutableList<DPDrama>) {
        // Replaces the adapter data with a single row of three random dramas (the default num), so
        // every call reshuffles the whole recommendation block.
        val newDatas = mutableListOf<AssortItemBean>()
        newDatas.add(AssortItemBean("剧友推荐",getRandomDramas(dramaList)))
        // 三个一行
        adapterAssort.setNewInstance(newDatas)
    }

    /**
     * Set when the first list arrives, so that later emissions do not redraw either list; only the
     * refresh button re-runs updateTj after that.
     */
    private var isUpdate = false

    override fun getData() {
        vmAssortViewModel.dramaContentListLiveData.observe(this) {
            if(!isUpdate) {
                isUpdate = true
                updateTj(it)
                val preData = mutableListOf<PPBean>()
                // Both groups are drawn independently from the same list, so one drama can appear
                // in both groups.
                preData.add(PPBean(0,"口碑好剧", getRandomDramas(it,5)))
                preData.add(PPBean(1,"热搜好剧", getRandomDramas(it,5)))
                adapterPp.setNewInstance(preData)
            }
        }

        AppBase.instance.dramaInitLiveData.observe(this) {
            if (it) {
                // The request is sent only for a true flag with an existing SDK factory; otherwise
                // both lists stay empty.
                if (DPSdk.factory() != null) {
                    vmAssortViewModel.getDramaByRecommend()
                }
            }
        }
    }

    override fun lazyLoad() {
        bind.search.setOnClickListener {
            val searchFragment = FragDramaSearch.newInstance()
            showFullScreenFrag(searchFragment)
        }
        bind.rvAssort.adapter = adapterAssort
        bind.rvAssort.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        bind.prv.adapter = adapterPp
        bind.prv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    private val adapterAssort: AdapterDramaAssort by lazy {
        // Each cell is a third of the device width, which fits three covers per row; this fragment
        // receives both item and child clicks.
        AdapterDramaAssort(ExtensionCommon.deviceWidth(requireContext())/3.0f).apply {
            setOnItemClickListener(this@P1Fragment)
            setOnItemChildClickListener(this@P1Fragment)
        }
    }

    private val adapterPp: AdapterPP by lazy {
        AdapterPP()
    }

    override fun statusBar() {
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    override fun onKeyCodeBack(): Boolean {
        return true
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is AdapterDramaAssort) {
            val ac = context
            val item = adapter.getItem(position)
            // cur stays -1 for the refresh button and for any other id, so only the three image
            // slots open a drama.
            var cur = -1
            when(view.id) {
                R.id.img1_ly -> cur = 0
                R.id.img2_ly -> cur = 1
                R.id.img3_ly -> cur = 2
                R.id.update_click -> {
                    // Reshuffles from the latest published list and does nothing if no list has
                    // arrived yet.
                    vmAssortViewModel.dramaContentListLiveData.value?.apply {
                        updateTj(this)
                    }
                }
            }
            if (cur != -1) {
                // Skips slots beyond the row's size, which happens when the source list had fewer
                // than three dramas, and opens the page only when the host is an
                // ActivityInterested.
                if (item.list.size > cur && ac is ActivityInterested) {
                    ac.showFullScreenFrag(FragDramaShow.newInstance(item.list[cur]))
                }
            }
        }
    }

    override fun createBinding(view: View): HomeBinding {
        return HomeBinding.bind(view)
    }

    companion object{
        fun newInstance(): P1Fragment {
            val args = Bundle()
            val fragment = P1Fragment()
            fragment.arguments = args
            return fragment
        }
    }
}
