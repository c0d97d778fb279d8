/*
 * Lists proverb entries in a vertical RecyclerView. lazyLoad attaches the adapter and layout
 * manager, and getData fills the adapter with what DataUtlis.getData returns for ApiEnum.API_WHYY
 * with the argument 50. Both methods use the same lazily built adapter, so whichever runs first
 * creates it.
 */
package com.android.white.fragment.story

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.TitleRecyclerBinding
import com.android.white.base.FragmentBase
import com.android.white.yxs.XhBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvaria.quan.videowzproject.R
import com.dorvaria.quan.videowzproject.white.ApiEnum
import com.dorvaria.quan.videowzproject.white.DataUtlis

/**
 * 谚语列表
 */
class CultureFragment(@LayoutRes layoutRes: Int = R.layout.fragment_cul) :
    FragmentBase<TitleRecyclerBinding>(layoutRes) {

    companion object {
        fun newInstance(): CultureFragment {
            val fragment = CultureFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    private val adapter: CultureAdapter by lazy { CultureAdapter() }

    override fun lazyLoad() {
        bind.rv.adapter = adapter
        bind.rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    override fun getData() {
        // When the fragment has no context, for example after it is detached, the adapter's data
        // is left unchanged.
        context?.let {
            adapter.setNewInstance(DataUtlis.getData(it, ApiEnum.API_WHYY, 50))
        }
    }

    override fun statusBar() = Unit

    override fun onKeyCodeBack(): Boolean = true

    override fun createBinding(view: View): TitleRecyclerBinding = TitleRecyclerBinding.bind(view)

    private class CultureAdapter : BaseQuickAdapter<XhBean, BaseViewHolder>(R.layout.hw_cul_item) {
        override fun convert(holder: BaseViewHolder, item: XhBean) {
            // The shared row layout includes a title view, which is hidden here so each proverb
            // row shows only its content text.
            holder.setGone(R.id.title, true)
            holder.setText(R.id.content, item.content)
        }
    }
}
