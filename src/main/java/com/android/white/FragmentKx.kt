/*
 * Shows a drama catalogue as a three-column grid, with a row of category tags above it, using a
 * VMDramaContent view model. onViewCreated binds the layout and calls initWidget, which sets up
 * the grid, a scroll listener that loads more items, and three LiveData observers. When the
 * app-level init flag is true and DPSdk.factory() is non-null, the category list is requested, and
 * upDateDramaCategory uses it to fill and wire the tag views. vCategoryPreSel is shared by the tag
 * click handlers and the scroll listener, which pages the selected tag's category. Tapping a grid
 * item opens a full-screen drama view when the host is ActivityInterested.
 */
package com.android.white

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.DramaDetailBinding
import com.android.ExtensionCommon
import com.android.white.ExtensionView.hide
import com.android.white.adapter.AdapterDramaAssort
import com.android.white.adapter.AdapterDramaDetail
import com.android.white.vm.VMDramaContent
import com.bytedance.sdk.dp.DPSdk
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvaria.quan.videowzproject.R
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener

class FragmentKx(layoutRes: Int = R.layout.fragment_kx) : Fragment(layoutRes), OnItemClickListener,
    OnItemChildClickListener {
    private var isUpdate = false
    /**
     * Stops repeated more-loading requests while scrolling: set true when a page is requested, and
     * cleared only when dramaContentListLiveData emits.
     */
    var isLoadingMore: Boolean = false
    private lateinit var bind: DramaDetailBinding
    private val adapterAssort by lazy {
        AdapterDramaAssort(ExtensionCommon.deviceWidth(requireContext()) / 3F).apply {
            setOnItemClickListener(this@FragmentKx)
            setOnItemChildClickListener(this@FragmentKx)
        }
    }
    /**
     * Lazy, so requireContext runs on first use, after attachment; a third of the device width
     * matches the three-column grid.
     */
    val adapterDramaDetail by lazy {
        AdapterDramaDetail(ExtensionCommon.deviceWidth(requireContext()) / 3F).apply {
            setOnItemClickListener(this@FragmentKx)
            setOnItemChildClickListener(this@FragmentKx)
        }
    }

    companion object {
        fun newInstance(): FragmentKx {
            val args = Bundle()
            val kx = FragmentKx()
            kx.arguments = args
            return kx
        }
    }

    private fun initWidget() {
        // Kept in a local so the scroll listener below can read child count and positions from it.
        val layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        bind.rvDramaDetail.apply {
            this.layoutManager = layoutManager
            this.adapter = adapterDramaDetail
            addItemDecoration(
                ItemDecorationGridWithCard(
                    3,
                    ExtensionCommon.getDp(12F).toInt(),
                    ExtensionCommon.getDp(8.5F).toInt()
                )
            )
            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    // Triggers at the end of the list, e.g. 9 visible children starting at
                    // position 21 with 30 items gives 30 >= 30.
                    if (visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                        // A position of -1 (no laid-out child) or an empty adapter skips paging.
                        if (firstVisibleItemPosition >= 0 && adapterDramaDetail.data.isNotEmpty()) {
                            if (!isLoadingMore) {
                                isLoadingMore = true
                                (vCategoryPreSel?.tag as? String)?.let {
                                    vmAssortViewModel.getDramaByMore(it)
                                }
                            }
                        }
                    }
                }

            })
        }

        // Each emission replaces the grid's whole data set rather than appending to it.
        vmAssortViewModel.dramaContentListLiveData.observe(viewLifecycleOwner) {
            isLoadingMore = false
            bind.loadingTx.hide()
            adapterDramaDetail.setNewInstance(it)
        }
        vmAssortViewModel.dramaCategoryListLiveData.observe(viewLifecycleOwner) {
            // The !! throws if the LiveData emits null.
            upDateDramaCategory(it!!)
        }
        AppBase.instance.dramaInitLiveData.observe(viewLifecycleOwner) {
            if (it!! && DPSdk.factory() != null) {
                vmAssortViewModel.getDramaCategoryList()
            }
        }
    }

    private fun upDateDramaCategory(categories: List<String>) {
        // Categories are matched to the Flow's referenced views by index; categories beyond the
        // number of views are dropped, and spare views keep their old text.
        val tagViewsId = bind.includeCategory.flowCategory.referencedIds
        val tagViews = mutableListOf<View?>()
        tagViewsId.forEach {
            // A missing view is stored as null; the is-check below then skips it.
            bind.includeCategory.root.findViewById<View>(it).let { v ->
                tagViews.add(v)
            }
        }
        categories.forEachIndexed { index, s ->
            if (index < tagViews.size) {
                tagViews[index].apply {
                    if (this is GradientTextView) {
                        this.text = "#$s"
                        this.tag = s
                        // The single grey colour marks a tag as unselected.
                        this.setGradientColors(intArrayOf(Color.parseColor("#949294")))
                    }
                }
            }
        }
        bind.includeCategory.flowCategory.referencedIds.also { ids ->
            vCategoryPreSel = ids.firstOrNull()?.let { bind.includeCategory.root.findViewById<View>(it) }
            ids.forEach {
                bind.includeCategory.root.findViewById<TextView>(it).apply {
                    if (tag == "推荐") {
                        vCategoryPreSel = this
                        vCategoryPreSel?.isSelected = true
                        if (this is GradientTextView) {
                            this.setGradientColors(
                                intArrayOf(
                                    Color.parseColor("#59E6FF"),
                                    Color.parseColor("#AB95FF"),
                                    Color.parseColor("#CD5CE0"),
                                    Color.parseColor("#CD5CE0"),
                                )
                            )
                        }
                    }
                    // Each click resets every tag to grey, then gives the gradient and selected
                    // state to the clicked view only.
                    this.setOnClickListener { vN ->
                        if (vN == vCategoryPreSel) return@setOnClickListener
                        ids.forEach {
                            bind.includeCategory.root.findViewById<View>(it).let { v ->
                                if (v is GradientTextView) {
                                    v.setGradientColors(intArrayOf(Color.parseColor("#949294")))
                                }
                            }
                        }
                        if (vN is GradientTextView) {
                            vN.setGradientColors(
                                intArrayOf(
                                    Color.parseColor("#59E6FF"),
                                    Color.parseColor("#AB95FF"),
                                    Color.parseColor("#CD5CE0"),
                                    Color.parseColor("#CD5CE0")
                                )
                            )
                        }
                        vCategoryPreSel?.apply {
                            this.isSelected = false
                        }
                        vCategoryPreSel = vN
                        vCategoryPreSel?.apply {
                            this.isSelected = true
                        }
                        // Empty or null tags are ignored; mytag records the last requested
                        // category.
                        vN.tag?.toString()?.also {
                            if (it.isEmpty()) return@also
                            mytag = it
                            vmAssortViewModel.retrieveDramaByCategory(it)
                        }
                    }
                }
                // Runs inside ids.forEach, so getDramaByRecommend is called once per referenced
                // view, e.g. six tag views give six calls.
                vmAssortViewModel.getDramaByRecommend()
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    /**
     * Only items from AdapterDramaDetail open a drama; clicks from any other adapter are ignored.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (adapter) {
            is AdapterDramaDetail -> {
                val item = adapter.getItem(position)
                if (context is ActivityInterested) {
                    (context as ActivityInterested).showFullScreenFrag(FragDramaShow.newInstance(item))
                }
            }

            else -> {}
        }
    }

    /**
     * The tag view that is selected now; it holds the category used for paging.
     */
    var vCategoryPreSel: View? = null
    //上一次选中的
    var mytag = "全部"

    /**
     * bind must be assigned before initWidget, which reads it at once.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind = DramaDetailBinding.bind(view)
        initWidget()
    }

    /**
     * Scoped to this fragment, so the same view model survives configuration changes for this
     * fragment's owner.
     */
    val vmAssortViewModel by lazy {
        ViewModelProvider(this).get(VMDramaContent::class.java)
    }
}
