/*
 * Shows a vertical list of items loaded by DataUtlis.getData for ApiEnum.API_THGS with the
 * argument 50, and opens StroryDetailActivity with an item's title and content when it is tapped.
 * getData and lazyLoad share one lazily created adapter: getData fills it with items, and lazyLoad
 * attaches it to bind.recyclerView along with a layout manager and a scroll listener. That
 * listener shows a long toast whenever a scroll callback finds the list scrolled to its end.
 */
package com.android.white.fragment.story

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.white.activity.StroryDetailActivity
import com.android.white.base.FragmentBase
import com.android.white.yxs.XhBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvaria.quan.videowzproject.R
import com.dorvaria.quan.videowzproject.white.ApiEnum
import com.dorvaria.quan.videowzproject.white.DataUtlis
import com.dorvaria.quan.videowzproject.white.adapter.HwStoryAdapter

import com.chad.library.adapter.base.listener.OnItemClickListener

import app.binding.ListBinding

class StoryFragment(@LayoutRes layoutRes: Int = R.layout.fragment_story) : FragmentBase<ListBinding>(layoutRes), OnItemClickListener {

    companion object {
        /**
         * Builds the fragment with the default layout and attaches an empty Bundle as its
         * arguments.
         */
        fun newInstance(): StoryFragment {
            val fragment = StoryFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Created on first access, so getData and lazyLoad both reach the same instance whatever their
     * order; this fragment is registered as its item-click listener.
     */
    private val adapter: HwStoryAdapter by lazy {
        HwStoryAdapter().apply { setOnItemClickListener(this@StoryFragment) }
    }

    /**
     * Reports true once the visible extent plus the scrolled offset reaches the full content
     * range; for example, range 2000, extent 800 and offset 1200 gives 2000 >= 2000, which is
     * true, while a null view gives false.
     */
    private fun isSlideToBottom(rv: RecyclerView?): Boolean {
        if (rv == null) return false
        return ((rv.computeVerticalScrollExtent() + rv.computeVerticalScrollOffset()) >= rv.computeVerticalScrollRange())
    }



    /**
     * Does nothing while the fragment has no context; otherwise setNewInstance replaces the
     * adapter's whole list with the loaded items.
     */
    override fun getData() {
        context?.let {
            adapter.setNewInstance(DataUtlis.getData(it, ApiEnum.API_THGS, 50))
        }
    }


    override fun statusBar() = Unit

    override fun onKeyCodeBack(): Boolean = true

    override fun createBinding(view: View): ListBinding = ListBinding.bind(view)

    override fun lazyLoad() {
        bind.recyclerView.adapter = adapter
        bind.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        bind.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This runs on every scroll callback, so repeated scroll events at the bottom show
                // the toast again each time.
                if (isSlideToBottom(recyclerView)) {
                    Toast.makeText(context, "明日再来", Toast.LENGTH_LONG).show()
                }
            }
        })
    }


    /**
     * The cast expects every adapter item to be an XhBean; any other item throws
     * ClassCastException before the detail screen is opened.
     */
    override fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = quickAdapter.getItem(position)
        item as XhBean
        context?.let {
            StroryDetailActivity.start(it, item.title, item.content)
        }
    }
}
