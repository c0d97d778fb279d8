/*
 * Runs a drama search screen with preset keyword chips, a text box, a grid of recommended dramas
 * and a list of search results. Chip taps, the search button and the keyboard's search action all
 * go through startSearch, which sets isSearchIng, shows the loading state and asks
 * VMDramaContent.searchByName for results. The dramaSearchContentList observer clears that flag
 * and shows either the results or the empty state. Both view models are scoped to the activity, so
 * other fragments of that activity share them. Tapping a drama opens FragDramaShow through the
 * hosting ActivityInterested.
 */
package com.android.white

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragDramaSearchBinding
import com.android.ExtensionCommon.dp
import com.android.white.ExtensionView.hide
import com.android.white.ExtensionView.show
import com.android.white.adapter.AdapterDramaSearchRecommend
import com.android.white.adapter.AdapterDramaSearchRes
import com.android.white.pop.IconTip2
import com.android.white.vm.VMDramaContent
import com.android.white.yxs.IconViewmodel
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvaria.quan.videowzproject.R
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * The layout id goes to the Fragment constructor, which inflates it, and the fragment itself is
 * the click listener for both adapters.
 */
class FragDramaSearch(
    @LayoutRes layoutRes: Int = R.layout.frag_drama_search
) : Fragment(layoutRes), OnItemClickListener, OnItemChildClickListener {

    /**
     * Assigned in onViewCreated before initWidget runs; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bind: FragDramaSearchBinding

    /**
     * Set in startSearch and cleared only when dramaSearchContentList emits; while it is true, new
     * searches are ignored.
     */
    private var isSearchIng = false

    private val adapterDramaSearchRecommend: AdapterDramaSearchRecommend by lazy {
        AdapterDramaSearchRecommend().apply {
            setOnItemClickListener(this@FragDramaSearch)
        }
    }
    private val vmCoin: IconViewmodel by lazy {
        ViewModelProvider(requireActivity()).get(IconViewmodel::class.java)
    }

    private val iconPop: IconTip2 by lazy {
        IconTip2(requireContext())
    }

    /**
     * Obtained from the activity's ViewModelProvider, so it outlives this fragment's view and is
     * shared with the activity's other fragments.
     */
    protected val vmDPDramaContent: VMDramaContent by lazy {
        ViewModelProvider(requireActivity()).get(VMDramaContent::class.java)
    }

    companion object {

        /**
         * Attaches an empty Bundle; the fragment reads no arguments.
         */
        fun newInstance(): FragDramaSearch {
            val args = Bundle()
            val frag = FragDramaSearch()
            frag.arguments = args
            return frag
        }
    }

    private val adapterDramaSearchRes: AdapterDramaSearchRes by lazy {
        AdapterDramaSearchRes().apply {
            setOnItemClickListener(this@FragDramaSearch)
        }
    }

    /**
     * Picked by chip index modulo 3: chips 0, 1 and 2 get colors 0, 1 and 2, and a fourth chip
     * would get color 0 again.
     */
    private val keyBgColor = intArrayOf(
        Color.parseColor("#FFFEF8F8"),
        Color.parseColor("#FFF7FBFC"),
        Color.parseColor("#FFF9F8FD")
    )

    /**
     * Hides only the container; the children keep their last visibility until the next show call
     * resets them.
     */
    private fun hideSearchUI() {
        bind.flContainer.hide()
    }

    /**
     * Builds one TextView chip per keyword, adds it to clSearchKey and passes the chip ids to
     * flowSearchKey, which lays the chips out.
     */
    private fun initRecommendKey() {
        val ids = IntArray(6)
        val listKey = arrayListOf<String>().apply {
            add("\u8d58\u5a7f")
            add("\u6218\u795e")
            add("\u795e\u533b")
        }
        listKey.forEachIndexed { index, s ->
            val textView = TextView(requireContext()).apply {
                text = s
                id = View.generateViewId()
                setTextColor(Color.parseColor("#FF22244A"))
                textSize = 14f
            }
            // Inserting at childCount - 1 puts the chip before the current last child, so that
            // child stays last.
            bind.clSearchKey.addView(textView, bind.clSearchKey.childCount - 1, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // mutate so each key gets its own background color instead of sharing one state
            val bg = ContextCompat.getDrawable(requireContext(), R.drawable.bg_search_key)?.mutate()
            // If the drawable is not a GradientDrawable, the chip gets neither a background nor
            // padding.
            if (bg is GradientDrawable) {
                bg.setColor(keyBgColor[index % keyBgColor.size])
                textView.background = bg
                textView.setPadding(
                    18f.dp.toInt(),
                    4f.dp.toInt(),
                    18f.dp.toInt(),
                    4f.dp.toInt()
                )
            }
            // setText makes the box non-empty, so the text watchers do not hide the results that
            // this search brings up.
            textView.setOnClickListener {
                bind.etSearch.setText(s)
                startSearch(s)
            }
            ids[index] = textView.id
        }
        bind.flowSearchKey.referencedIds = ids

    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initWidget() {
        initRecommendKey()
        bind.etSearch.clearFocus()
        // The first touch on the grid hides the keyboard and clears focus. The event is then
        // passed to the RecyclerView's own onTouchEvent, whose result is returned so scrolling
        // still works.
        bind.rvDramaRecommend.setOnTouchListener { v, event ->
            if(bind.etSearch.hasFocus()){
                UtilCommon.hideSoftInput(requireContext(), bind.etSearch)
                bind.etSearch.clearFocus()
            }
            bind.rvDramaRecommend.onTouchEvent(event)
        }
        bind.rvDramaRecommend.adapter = adapterDramaSearchRecommend
        // The three columns match the span count of 3 given to ItemDecorationDramaFollow.
        bind.rvDramaRecommend.layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        bind.rvDramaRecommend.addItemDecoration(
            ItemDecorationDramaFollow(
                3,
                12f.dp.toInt(),
                14f.dp.toInt(),
            )
        )
        bind.rvDramaSearchRes.addItemDecoration(ItemDecorationDramaNormal(10f.dp.toInt()))
        bind.rvDramaSearchRes.adapter = adapterDramaSearchRes
        bind.rvDramaSearchRes.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        bind.tvSearch.setOnClickListener {
            startSearch(bind.etSearch.editableText.toString())
        }
        bind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // When the box is emptied, the results container is hidden and only the recommendation
            // grid is left in view.
            override fun afterTextChanged(p0: Editable?) {
                if (p0 == null || TextUtils.isEmpty(p0)) {
                    hideSearchUI()
                }
            }
        })
        // Returns true for every action, so the IME never handles one itself; only
        // IME_ACTION_SEARCH starts a search.
        bind.etSearch.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                startSearch(bind.etSearch.editableText.toString())
            }
            true
        }
        bind.etSearch.post {
        }
        bind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                if (bind.etSearch.text.isNullOrEmpty()) {
                    hideSearchUI()
                }
            }
        })
        // Each emission replaces the whole grid with a new copy of the list.
        vmDPDramaContent.categoryFirstDrama.observe(viewLifecycleOwner) {
            adapterDramaSearchRecommend.setNewInstance(it.toMutableList())
        }
        // A null or empty list shows the no-data state; otherwise the new list replaces the old
        // one and scrolls back to the top.
        vmDPDramaContent.dramaSearchContentList.observe(viewLifecycleOwner) {
            isSearchIng = false
            if (it.isNullOrEmpty()) {
                showSearchFailedUI()
            } else {
                showSearchSucUI()
                adapterDramaSearchRes.setNewInstance(it.toMutableList())
                bind.rvDramaSearchRes.scrollToPosition(0)
            }
        }

        // Recommendations are requested only after the app-level flag emits true and
        // DPSdk.factory() is non-null; every true emission requests them again.
        AppBase.instance.dramaInitLiveData.observe(viewLifecycleOwner) {
            if (it) {
                if (DPSdk.factory() != null) {
                    vmDPDramaContent.getDramaByRecommendBysearch()
                }
            }
        }
        bind.ivBack.setOnClickListener {
            (context as? ActivityInterested)?.removeFullScreenFrag(FragDramaSearch::class.java.name)
        }

    }

    /**
     * Each of these three states shows the container plus exactly one of no-data, loading or the
     * results list.
     */
    private fun showSearchFailedUI() {
        bind.flContainer.show()
        bind.llNoData.show()
        bind.llDataLoading.hide()
        bind.rvDramaSearchRes.hide()
    }

    private fun showSearchSucUI() {
        bind.flContainer.show()
        bind.rvDramaSearchRes.show()
        bind.llNoData.hide()
        bind.llDataLoading.hide()
    }

    private fun showSearchingUI() {
        bind.flContainer.show()
        bind.rvDramaSearchRes.hide()
        bind.llNoData.hide()
        bind.llDataLoading.show()
    }

    /**
     * Empty keys stop before the keyboard is touched. A non-empty key hides the keyboard even when
     * a search is already running, because the busy check comes afterwards.
     */
    private fun startSearch(key: String) {
        if (key.isEmpty()) {
            return
        }
        UtilCommon.hideSoftInput(requireContext(), bind.etSearch)
        bind.etSearch.clearFocus()
        if (isSearchIng) {
            return
        }
        isSearchIng = true
        showSearchingUI()
        vmDPDramaContent.searchByName(key)
    }
    /**
     * getItemOrNull gives null for a position out of range, and only DPDrama items open the detail
     * fragment.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItemOrNull(position)
        if (item is DPDrama) {
            (context as ActivityInterested).showFullScreenFrag(FragDramaShow.newInstance(item))
        }
    }

    /**
     * bind must be set before initWidget, because every step there reads it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind = FragDramaSearchBinding.bind(view)

        initWidget()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

}
