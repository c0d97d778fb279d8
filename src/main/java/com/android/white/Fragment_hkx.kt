/*
 * Shows short dramas one per screen in a vertical list that snaps page by page and loads more near
 * the end. getData asks the view model for the first page once the drama SDK is ready. After that,
 * the scroll listener requests later pages and the observer on assortListData fills the adapter.
 * The listener sets isLoadingMore and advances page, while the observer clears isLoadingMore and
 * turns isMore off when a result adds nothing.
 */
package com.android.white

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoadingRecyclerBinding
import com.android.white.ExtensionView.hide
import com.android.white.adapter.AdapterDisRv
import com.android.white.base.FragmentBase
import com.android.white.bean.DJXDramaWrapper
import com.android.white.vm.VmDisVm
import com.bytedance.sdk.dp.DPSdk
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvaria.quan.videowzproject.R
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * 发现：一屏一部短剧，上下滑动切换
 */
class Fragment_hkx(layoutRes: Int = R.layout.frag_discover_b) :
    FragmentBase<LoadingRecyclerBinding>(layoutRes), OnItemClickListener {

    private val adapterDis by lazy {
        AdapterDisRv().apply {
            setOnItemClickListener(this@Fragment_hkx)
        }
    }

    val vmDis: VmDisVm by lazy {
        ViewModelProvider(this)[VmDisVm::class.java]
    }

    private val pageCount = 20
    private var page = 1
    /**
     * Blocks a second request while one page is still on its way.
     */
    private var isLoadingMore = false
    private var isMore = true

    companion object {
        fun newInstance(): Fragment_hkx {
            val args = Bundle()
            val fragment = Fragment_hkx()
            fragment.arguments = args
            return fragment
        }
    }

    override fun createBinding(view: View): LoadingRecyclerBinding {
        return LoadingRecyclerBinding.bind(view)
    }

    override fun lazyLoad() {
        UtilDisplay.setH(requireContext(), bind.topStatusView)
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        bind.rv.layoutManager = layoutManager
        bind.rv.adapter = adapterDis
        // Snaps the list so one drama fills the view after each fling.
        PagerSnapHelper().attachToRecyclerView(bind.rv)
        bind.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 滑到最后一部时加载下一页
                if (layoutManager.findLastVisibleItemPosition() >= adapterDis.data.size - 1
                    && adapterDis.data.isNotEmpty() && !isLoadingMore && isMore
                ) {
                    // Example: with 20 items loaded, reaching position 19 requests page 2 with 20
                    // per page.
                    isLoadingMore = true
                    page++
                    vmDis.getDramaByAssortCategory(page, pageCount)
                }
            }
        })

        vmDis.assortListData.observe(this) { list ->
            bind.loadingTx.hide()
            isLoadingMore = false
            // Each emission is treated as the whole list so far. A null list, or one no longer
            // than what is shown (20 again after 20), ends paging and leaves the adapter
            // unchanged. A longer list replaces all items.
            if (list == null || list.size <= adapterDis.data.size) {
                isMore = false
                return@observe
            }
            adapterDis.setNewInstance(list.map { DJXDramaWrapper(it, AdapterDisRv.ITEM_TYPE_CARD) }.toMutableList())
        }
    }

    override fun getData() {
        AppBase.instance.dramaInitLiveData.observe(this) {
            // The empty-adapter check stops later ready signals from reloading the first page.
            if (it && DPSdk.factory() != null && adapterDis.data.isEmpty()) {
                // 第一个参数是页码，第二个是每页数量
                vmDis.getDramaByAssortCategory(page, pageCount)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Nothing opens if the host is not an ActivityInterested.
        if (adapter is AdapterDisRv) {
            val item = adapter.getItem(position)
            (context as? ActivityInterested)?.showFullScreenFrag(FragDramaShow.newInstance(item.djxDrama))
        }
    }

    override fun statusBar() {
    }

    override fun onKeyCodeBack(): Boolean {
        return true
    }
}
