/*
 * Shows one label's dramas in a RecyclerView, using either a three-column grid or a single-column
 * list. `newInstance` stores the label, item type and layout choice in the arguments. `onResume`
 * asks the activity-scoped view model for data whenever the adapter is empty. The observer set up
 * in `lazyLoad` accepts only results whose tag matches this fragment's label, then shuffles them
 * and wraps them for the adapter. Tapping an item opens a full-screen show fragment when the host
 * is `ActivityInterested`.
 */
package com.android.white.fragment.dj

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.ExtensionCommon.deviceWidth
import com.android.ExtensionCommon.dp
import com.android.white.ActivityInterested
import com.android.white.FragDramaShow
import com.android.white.ItemDecorationGridWithCard
import com.android.white.base.FragmentBase
import com.android.white.bean.DJXDramaWrapper
import com.android.white.vm.VMDramaContent
import com.bytedance.sdk.dp.DPDrama
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvaria.quan.videowzproject.R

import com.chad.library.adapter.base.listener.OnItemClickListener

import app.binding.DramaByLabelBinding

import java.util.Collections

class FragDramaByLabel(layoutRes: Int = R.layout.frag_drama_by_label) :
    FragmentBase<DramaByLabelBinding>(layoutRes), OnItemClickListener {
    private var isLoadingMore = false
    private var isMore = true

    private val adapterDramaDetailV2 by lazy {
        // Each item is sized from half the device width.
        AdapterDramaDetailV2(requireContext().deviceWidth() / 2F).apply {
            loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            setOnItemClickListener(this@FragDramaByLabel)
        }
    }

    // Maps some display labels to the category that is actually requested
    private val label by lazy {
        // A missing label becomes an empty string and passes through the else branch unchanged.
        when (val label = arguments?.getString("label") ?: "") {
            "新剧" -> "都市"
            "最新热播" -> "玄幻"
            "热播剧", "本周热门" -> "推荐"
            "本周排行" -> "都市"
            else -> label
        }
    }
    /**
     * The fallback applies only when arguments is null; a bundle without "type" yields 0 from
     * `getInt`.
     */
    private val type by lazy { arguments?.getInt("type") ?: AdapterDramaDetailV2.ITEM_TYPE_NORMAL }
    private val is2Layout by lazy { arguments?.getBoolean("is2Layout") ?: true }
    /**
     * Scoped to the activity, so sibling fragments share this instance and its `allTagDrama`
     * stream; that sharing is why the observer compares tags.
     */
    val vmAssortViewModel: VMDramaContent by lazy {
        ViewModelProvider(requireActivity()).get(VMDramaContent::class.java)
    }

    /**
     * For type 5, only the fourth element (index 3) becomes a card: six dramas give normal,
     * normal, normal, card, normal, normal.
     */
    private fun transformTTDataToDJXWrapper(
        dataList: List<DPDrama>,
        baseIndex: Int = 0
    ): MutableList<DJXDramaWrapper> = dataList.mapIndexed { index, drama ->
        if (type == 5) {
            if (index == 3) {
                DJXDramaWrapper(drama, AdapterDramaDetailV2.ITEM_TYPE_CARD)
            } else {
                DJXDramaWrapper(drama, AdapterDramaDetailV2.ITEM_TYPE_NORMAL)
            }
        } else {
            DJXDramaWrapper(drama, type)
        }
    }.toMutableList()

    override fun lazyLoad() {
        val layoutManager = if (is2Layout) {
            // Position 2 spans all three columns and cannot fit beside positions 0 and 1, so it
            // wraps to a row of its own, leaving one empty column in the first row.
            GridLayoutManager(context, 3).also { manager ->
                adapterDramaDetailV2.setGridSpanSizeLookup { _, position, spanCount ->
                    if (position == 2) {
                        3
                    } else
                        1
                }
                bind.rvDramaByLabel.addItemDecoration(
                    ItemDecorationGridWithCard(
                        3,
                        12F.dp.toInt(),
                        8.5F.dp.toInt()
                    )
                )
            }
        } else
            LinearLayoutManager(context)

        bind.rvDramaByLabel.apply {
            isNestedScrollingEnabled = false
            // The left side is the RecyclerView property and the right side is the local val
            // chosen above.
            this.layoutManager = layoutManager
            this.adapter = adapterDramaDetailV2
        }

        bind.rvDramaByLabel.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The local val's type is `LinearLayoutManager`, which `GridLayoutManager`
                // extends, so `findFirstVisibleItemPosition` works for both layouts.
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // Example: the first visible item is 8 and 6 children are shown, so 14 >= 14 means
                // the end is reached. The value -1 means nothing is laid out.
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                    if (adapterDramaDetailV2.data.isEmpty() || isLoadingMore || !isMore)
                        return
                    // This flag stays set until the observer receives data for this label, which
                    // blocks repeated triggers while scrolling.
                    isLoadingMore = true

                    Log.d("yuzhou", "$label===getDramaByMore")

                }
            }
        })
        vmAssortViewModel.allTagDrama.observe(this) {
            if (label == it.tag) {
                isLoadingMore = false
                // Shuffles the received list in place before it is wrapped.
                it.drama?.also { it1 -> Collections.shuffle(it1) }
                // Fewer than 20 results, or null counted as 0, is treated as the last page.
                if (it.drama?.size ?: 0 < 20) {
                    isMore = false
                }
                Log.d("yuzhou", "$label===dramaContentListLiveData")
                // A null drama list passes null, which clears the adapter.
                adapterDramaDetailV2.setNewInstance(
                    it.drama?.let { it1 ->
                        transformTTDataToDJXWrapper(it1)
                    }
                )
            }
        }
        Log.d("yuzhou", "$label===lazy===")
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is AdapterDramaDetailV2) {
            adapter.getItem(position).djxDrama.also {
                val context = context

                if (context is ActivityInterested) {
                    context.showFullScreenFrag(
                        FragDramaShow.newInstance(it)
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the request repeats until matching data has filled the adapter.
        if (adapterDramaDetailV2.data.isEmpty() && !isLoadingMore) {
            // "热播剧" and "本周热门" reach this branch because the label mapping turns them into "推荐".
            if (label == "推荐" || label == "为你推荐") {
                vmAssortViewModel.getDramaByRecommend()
            } else if (label == "排行榜") {
                vmAssortViewModel.retrieveDramaByCategory("都市")

            } else {
                vmAssortViewModel.retrieveDramaByCategory(label)
            }
        }
    }

    companion object {
        fun newInstance(label: String, type: Int = AdapterDramaDetailV2.ITEM_TYPE_NORMAL, is2Layout: Boolean = true): FragDramaByLabel {
            val bundle = Bundle()
            Log.d("yuzhou", "$label===label")
            bundle.putString("label", label)
            bundle.putInt("type", type)
            bundle.putBoolean("is2Layout", is2Layout)
            // Values are passed through the arguments bundle, which the lazy properties read.
            return FragDramaByLabel()
                .also {
                    it.arguments = bundle
                }
        }
    }

    override fun getData() {}
    override fun onKeyCodeBack(): Boolean {
        return true
    }

    override fun statusBar() {
    }

    override fun createBinding(view: View): DramaByLabelBinding {
        return DramaByLabelBinding.bind(view)
    }
}
