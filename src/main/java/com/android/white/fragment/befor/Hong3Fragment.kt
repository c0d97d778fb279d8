/*
 * Shows a three-tab screen in which the tabs take turns on two vertical lists. The first and
 * second tabs refill Alllist1 from DataUtlis (HONG2 or HONG3, 20 items) and show rv1. The third
 * tab fills Alllist2 with five fixed drawables and shows rv2. lazyLoad wires both lists, builds
 * the tabs and listeners, then selects the first tab. Both adapters keep references to the mutable
 * lists, so every change is made in place and followed by notifyDataSetChanged.
 */
package com.android.white.fragment.befor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.white.base.FragmentBase
import com.android.white.yxs.XhBean
import com.dorvaria.quan.videowzproject.R
import com.dorvaria.quan.videowzproject.white.ApiEnum
import com.dorvaria.quan.videowzproject.white.DataUtlis
import com.dorvaria.quan.videowzproject.white.H31Adapter
import com.dorvaria.quan.videowzproject.white.H33Adapter
import com.google.android.material.tabs.TabLayout
import app.binding.TabbedListBinding

class Hong3Fragment constructor(@LayoutRes layoutResId: Int = R.layout.frag_hong3)
    : FragmentBase<TabbedListBinding>(layoutResId) {
    companion object {
        fun newInstance(): Hong3Fragment {
            val args = Bundle()
            val fragment = Hong3Fragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Backing list of adapter1, shared by getData and switchTab; it is cleared and refilled in
     * place and never reassigned, so the adapter keeps seeing it.
     */
    var Alllist1: MutableList<XhBean> = mutableListOf()
    var Alllist2: MutableList<XhBean> = mutableListOf()
    override fun createBinding(view: View): TabbedListBinding {
        return TabbedListBinding.bind(view)
    }

    override fun statusBar() {

    }

    /**
     * Created on first use because requireContext only works once the fragment is attached; both
     * adapters wrap the lists above instead of copies.
     */
    private val adapter1 by lazy { H31Adapter(requireContext(), Alllist1) }
    private val adapter2 by lazy { H33Adapter(requireContext(), Alllist2) }

    /**
     * Treats the list as at the bottom when visible height plus scrolled distance reaches the
     * total content height, e.g. extent 800 + offset 1200 >= range 2000 gives true; a null view
     * gives false.
     */
    private fun isSlideToBottom(rv: RecyclerView?): Boolean {
        if (rv == null) return false
        val scrollExtent = rv.computeVerticalScrollExtent()
        val scrollOffset = rv.computeVerticalScrollOffset()
        val scrollRange = rv.computeVerticalScrollRange()
        return scrollExtent + scrollOffset >= scrollRange
    }

    /**
     * Reloads the first tab's HONG2 data into rv1's list regardless of which tab is showing.
     */
    override fun getData() {

        val list5 = DataUtlis.getData(requireContext(), ApiEnum.HONG2, 20, false)
        Alllist1.clear() // lazyLoad 选中第一个标签时已装过一遍
        Alllist1.addAll(list5)
        adapter1.notifyDataSetChanged()
    }

    /**
     * Position follows customOrder's index: 2 shows rv2 with five fixed images, 0 loads HONG2 into
     * rv1, and any other position loads HONG3; the hidden list is set to GONE so only one takes
     * space.
     */
    private fun switchTab(position: Int) {
        if (position == 2) {
            bind.rv1.visibility = View.GONE
            bind.rv2.visibility = View.VISIBLE
            Alllist2.clear()
            Alllist2.add(XhBean(drawable = R.drawable.h3b1))
            Alllist2.add(XhBean(drawable = R.drawable.h3b2))
            Alllist2.add(XhBean(drawable = R.drawable.h3b3))
            Alllist2.add(XhBean(drawable = R.drawable.h3b4))
            Alllist2.add(XhBean(drawable = R.drawable.h3b5))
            adapter2.notifyDataSetChanged()
        } else {
            bind.rv1.visibility = View.VISIBLE
            bind.rv2.visibility = View.GONE
            Alllist1.clear()
            if (position == 0) {
                Alllist1.addAll(DataUtlis.getData(requireContext(), ApiEnum.HONG2, 20, false))
            } else {
                Alllist1.addAll(DataUtlis.getData(requireContext(), ApiEnum.HONG3, 20, false))
            }

            adapter1.notifyDataSetChanged()
        }
    }

    /**
     * Tab titles in display order; their indices are the positions switchTab branches on.
     */
    val customOrder = mutableListOf("年节风俗", "春节乐闻", "新春映像")
    override fun lazyLoad() {
        // 设置布局管理器
        bind.rv1.layoutManager = LinearLayoutManager(requireContext())
        // 设置适配器
        bind.rv1.adapter = adapter1
        // 优化性能：固定Item大小（若Item高度一致）
        bind.rv1.setHasFixedSize(true)
        // 设置布局管理器
        bind.rv2.layoutManager = LinearLayoutManager(requireContext())
        // 设置适配器
        bind.rv2.adapter = adapter2
        // 优化性能：固定Item大小（若Item高度一致）
        bind.rv2.setHasFixedSize(true)
        // Each title gets its own inflated tab_custom view, so the listener can restyle that tab's
        // tab_title background.
        customOrder.forEach { text ->
            // 创建自定义 Tab 布局
            val customTabView =
                LayoutInflater.from(requireContext()).inflate(R.layout.tab_custom, null)
            // 设置 Tab 标题
            val titleTextView = customTabView.findViewById<TextView>(R.id.tab_title)
            titleTextView.text = text
            // 添加 Tab 到 TabLayout
            bind.tlTitle.addTab(bind.tlTitle.newTab().setCustomView(customTabView))
        }

        val listener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {    //  选中
                tab?.customView?.findViewById<TextView>(R.id.tab_title)?.setBackgroundResource(R.drawable.tab_selected_bg)
                tab?.let {
                    switchTab(it.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {  //未选中
                tab?.customView?.findViewById<TextView>(R.id.tab_title)?.setBackgroundResource(R.drawable.tab_unselected_bg)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) { //再次选中

            }
        }
        bind.tlTitle.addOnTabSelectedListener(listener)
        // The first added tab is normally already selected before the listener exists, so select()
        // reaches onTabReselected, which does nothing; the explicit call below applies the
        // selected background and loads the data.
        val initialTab = bind.tlTitle.getTabAt(0)
        initialTab?.select()
        // 手动触发默认选中的逻辑
        listener.onTabSelected(initialTab)

        bind.rv1.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // dy > 0 limits the toast to downward scrolls that reach the end, but it can show
                // again on every further downward scroll event at the bottom.
                if (dy > 0 && isSlideToBottom(recyclerView)) {
                    Toast.makeText(requireContext(), "明日再来", Toast.LENGTH_LONG).show()
                }
            }
        })

        bind.rv2.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0 && isSlideToBottom(recyclerView)) {
                    Toast.makeText(requireContext(), "明日再来", Toast.LENGTH_LONG).show()
                }
            }

        })
    }

    /**
     * Returns true unconditionally to FragmentBase's back-key hook.
     */
    override fun onKeyCodeBack(): Boolean {
        return true
    }

}
