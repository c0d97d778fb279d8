/*
 * Shows riddles in a list and, when a row is tapped, shows that riddle's answer in a toast. As a
 * plain Fragment rather than a FragmentBase screen, it attaches the list and loads the API_DM
 * entries in onViewCreated, so the load runs again each time a new view is created.
 */
package com.android.white.fragment.story

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.white.ExtensionView.toast
import com.android.white.yxs.XhBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvaria.quan.videowzproject.R
import com.dorvaria.quan.videowzproject.white.ApiEnum
import com.dorvaria.quan.videowzproject.white.DataUtlis

/**
 * 灯谜列表，点一条看谜底
 */
class DengFragment(@LayoutRes layoutRes: Int = R.layout.fragment_deng) : Fragment(layoutRes) {

    companion object {
        fun newInstance(): DengFragment {
            val fragment = DengFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    private val adapter: DengAdapter by lazy {
        DengAdapter().apply {
            // The position comes from the click callback, so getItem reads the entry that was
            // tapped from the adapter's current data.
            setOnItemClickListener { _, _, position ->
                "谜底：${getItem(position).answer}".toast()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rv = view.findViewById<RecyclerView>(R.id.rv)
        rv.adapter = adapter
        rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter.setNewInstance(DataUtlis.getData(requireContext(), ApiEnum.API_DM, 50))
    }

    private class DengAdapter : BaseQuickAdapter<XhBean, BaseViewHolder>(R.layout.hw_cul_item) {
        override fun convert(holder: BaseViewHolder, item: XhBean) {
            // The title line holds the riddle followed by its type in full-width parentheses. The
            // content line is a fixed prompt, so the answer appears only in the click toast.
            holder.setText(R.id.title, "${item.riddle}（${item.type}）")
            holder.setText(R.id.content, "点击查看谜底")
        }
    }
}
