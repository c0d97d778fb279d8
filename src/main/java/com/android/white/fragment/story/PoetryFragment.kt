/*
 * Lists API_SJ entries, each with a source-and-author heading above the entry text. As a plain
 * Fragment, it binds the RecyclerView in onViewCreated and replaces the adapter data there, so
 * each recreated view reloads the list.
 */
package com.android.white.fragment.story

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.white.yxs.XhBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvaria.quan.videowzproject.R
import com.dorvaria.quan.videowzproject.white.ApiEnum
import com.dorvaria.quan.videowzproject.white.DataUtlis

/**
 * 诗经列表
 */
class PoetryFragment(@LayoutRes layoutRes: Int = R.layout.fragment_portry) : Fragment(layoutRes) {

    companion object {
        fun newInstance(): PoetryFragment {
            val fragment = PoetryFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The adapter is lazy and owned by the fragment, so it outlives a destroyed view and is
     * attached to the new RecyclerView on the next onViewCreated.
     */
    private val adapter: PoetryAdapter by lazy { PoetryAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rv = view.findViewById<RecyclerView>(R.id.rv)
        rv.adapter = adapter
        rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter.setNewInstance(DataUtlis.getData(requireContext(), ApiEnum.API_SJ, 50))
    }

    private class PoetryAdapter : BaseQuickAdapter<XhBean, BaseViewHolder>(R.layout.hw_cul_item) {
        override fun convert(holder: BaseViewHolder, item: XhBean) {
            // The heading is the source in book-title marks, then two spaces, then the author. An
            // empty author leaves only the trailing spaces.
            holder.setText(R.id.title, "《${item.source}》  ${item.author}")
            holder.setText(R.id.content, item.content)
        }
    }
}
