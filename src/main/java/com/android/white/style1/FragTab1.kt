/*
 * Shows the Tab1 list and opens a detail screen for a tapped row. onViewCreated attaches the
 * adapter, starts observing dataTab1LiveData on the activity-scoped VMData and only then asks it
 * to load data, so each emitted list replaces the adapter's rows. Row taps come back to this
 * fragment, which adds a FragTab1Detail for that item into fl_frag_container.
 */
package com.android.white.style1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.binding.FragTab1Binding

import com.android.white.Util
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvaria.quan.videowzproject.R

import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * Tab1界面
 */
class FragTab1 : Fragment(), OnItemClickListener {


    private lateinit var binding: FragTab1Binding

    /**
     * 视图模型
     */
    protected val vmData: VMData? by lazy {
        // The provider is keyed on the hosting activity, so the same VMData outlives this
        // fragment's view. It is null while the fragment is detached, and then observing and
        // loading are both skipped.
        activity?.let { ViewModelProvider(it).get(VMData::class.java) }
    }

    /**
     * Tab1的适配器
     *
     * 点击事件为当前类
     */
    private val adapter: AdapterFragTab1 by lazy {
        AdapterFragTab1().apply { setOnItemClickListener(this@FragTab1) }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragTab1Binding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * 列表的item的点击事件回调
     *
     * @param adapter 适配器
     * @param view view
     * @param position 点击的item的顺序
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 打开详情的Fragment
        val item = this.adapter.getItem(position)
        // add rather than replace keeps this list alive underneath the detail. The detail swallows
        // clicks on its root, so taps do not reach the list below.
        activity?.supportFragmentManager
            ?.beginTransaction()
            ?.add(R.id.fl_frag_container, FragTab1Detail.newInstance(item))
            ?.commitAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 顶部状态栏适配
        Util.assignViewStatueBarHeight(binding.vStatusHolder)
        // 初始化列表
        binding.rvTab1.adapter = adapter
        binding.rvTab1.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // 观察数据
        vmData?.dataTab1LiveData?.observe(viewLifecycleOwner) {
            // Each emitted list becomes the adapter's data wholesale, replacing the previous rows.
            adapter.setNewInstance(it)
        }
        // 初始化数据
        vmData?.initTab1Data()
    }


    companion object {
        /**
         * new 当前Fragment的实例
         */
        fun newInstance() = FragTab1().apply { arguments = Bundle() }
    }

}
