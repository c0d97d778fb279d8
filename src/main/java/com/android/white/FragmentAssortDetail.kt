/*
 * Shows one category's dramas in a three-column grid that loads more on scroll. getData waits for
 * dramaInitLiveData to be true, then asks VMDramaContent for the first page: the recommend list
 * when label is 推荐, otherwise the category list. lazyLoad wires the list and observes
 * dramaContentListLiveData, replacing the adapter data with each emission. isLoadingMore and
 * isMore gate getDramaByMore: the scroll listener sets the first, and the observer clears it and
 * turns off the second when the list grew by fewer than PAGE_SIZE items.
 */
package com.android.white

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.AssortDetailBinding
import com.android.ExtensionCommon
import com.android.white.adapter.AdapterDramaDetail
import com.android.white.base.FragmentBase
import com.android.white.vm.VMDramaContent
import com.bytedance.sdk.dp.DPSdk
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvaria.quan.videowzproject.R
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * 分类详情：某个分类下的全部短剧（三列宫格，滑到底加载更多）
 */
class FragmentAssortDetail(layoutRes: Int = R.layout.fragment_assort_detail) :
    FragmentBase<AssortDetailBinding>(layoutRes), OnItemClickListener {

    private val label by lazy { arguments?.getString("label") ?: "" }

    private val vmDramaContent: VMDramaContent by lazy {
        ViewModelProvider(this).get(VMDramaContent::class.java)
    }

    private val adapterDramaDetail by lazy {
        // Each cell gets a third of the screen width in pixels; for example, 1080 px gives 360f.
        AdapterDramaDetail(ExtensionCommon.deviceWidth(requireContext()) / 3f).apply {
            setOnItemClickListener(this@FragmentAssortDetail)
        }
    }

    private var isLoadingMore = false
    private var isMore = true

    override fun lazyLoad() {
        // Top padding equals the status bar height, so the content starts below the status bar.
        bind.root.setPadding(0, UtilDisplay.getStatusBarHeight(requireContext()), 0, 0)
        bind.titleText.text = label
        bind.backHolder.setOnClickListener { removeFullScreenFrag(FragmentAssortDetail::class.java.name) }
        bind.backIcon.setOnClickListener { removeFullScreenFrag(FragmentAssortDetail::class.java.name) }

        val layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        bind.dramaDetailList.layoutManager = layoutManager
        bind.dramaDetailList.adapter = adapterDramaDetail
        bind.dramaDetailList.addItemDecoration(
            ItemDecorationGridWithCard(3, ExtensionCommon.getDp(12f).toInt(), ExtensionCommon.getDp(8.5f).toInt())
        )
        bind.dramaDetailList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // True when the last laid-out child reaches the end. For example, 12 children from
                // position 38 with 50 items gives 50 >= 50. An empty layout reports -1, which the
                // second check excludes.
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                    // Nothing is requested before the first page, while a request is pending, or
                    // after a short page has marked the end.
                    if (adapterDramaDetail.data.isEmpty() || isLoadingMore || !isMore) return
                    isLoadingMore = true
                    vmDramaContent.getDramaByMore(label)
                }
            }
        })

        vmDramaContent.dramaContentListLiveData.observe(viewLifecycleOwner) {
            // Each emission is treated as the full list, so the new page size is the growth over
            // the old adapter size. For example, 100 then 130 gives 30, below PAGE_SIZE, so isMore
            // becomes false.
            val oldSize = adapterDramaDetail.data.size
            val list = it?.toMutableList() ?: mutableListOf()
            // 一页不足 50 部说明已经到底
            if (list.size - oldSize < PAGE_SIZE) isMore = false
            // This is cleared on every emission so the next scroll to the end can request again.
            isLoadingMore = false
            adapterDramaDetail.setNewInstance(list)
        }
    }

    override fun getData() {
        AppBase.instance.dramaInitLiveData.observe(viewLifecycleOwner) {
            // Fetches only when the SDK reports ready with a non-null factory and the list is
            // still empty, so repeated true emissions do not refetch.
            if (it == true && DPSdk.factory() != null && adapterDramaDetail.data.isEmpty()) {
                if (label == "推荐") {
                    vmDramaContent.getDramaByRecommend()
                } else {
                    vmDramaContent.retrieveDramaByCategory(label)
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only clicks from AdapterDramaDetail open FragDramaShow, and only when the host context
        // is an ActivityInterested; any other click is ignored.
        if (adapter is AdapterDramaDetail) {
            val drama = adapter.getItem(position)
            (context as? ActivityInterested)?.showFullScreenFrag(FragDramaShow.newInstance(drama))
        }
    }

    override fun statusBar() {
    }

    override fun onKeyCodeBack(): Boolean {
        return true
    }

    override fun createBinding(view: View): AssortDetailBinding {
        return AssortDetailBinding.bind(view)
    }

    companion object {
        private const val PAGE_SIZE = 50

        /**
         * The label travels in the arguments Bundle, which Android restores with the fragment. The
         * lazy label reads it back and falls back to an empty string.
         */
        fun newInstance(label: String): FragmentAssortDetail {
            val bundle = Bundle()
            bundle.putString("label", label)
            return FragmentAssortDetail().also { it.arguments = bundle }
        }
    }
}
