/*
 * Loads a batch of English records into a list and shows them in a vertical RecyclerView, with a
 * long toast when the user scrolls down at the end. getData fills mAnswerList, tags each record
 * and notifies the adapter. lazyLoad attaches the layout manager, adapter and scroll listener. The
 * adapter is built lazily from mAnswerList, so whichever method touches it first creates it with
 * that same list.
 */
package com.android.white.fragment.shua

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.EnglishFragmentBinding
import com.android.white.base.FragmentBase
import com.android.white.yxs.XhBean
import com.dorvaria.quan.videowzproject.R
import com.dorvaria.quan.videowzproject.white.ApiEnum
import com.dorvaria.quan.videowzproject.white.DataUtlis
import com.dorvaria.quan.videowzproject.white.WhiteDetaliEnAdapter

class EnglishFragment(layoutRes: Int = R.layout.frag_eng) :
    FragmentBase<EnglishFragmentBinding>(layoutRes) {
    companion object {
        fun newInstance(): EnglishFragment {
            val args = Bundle()
            val fragment = EnglishFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    /**
     * Grows with each getData call, because getData never clears it.
     */
    private var mAnswerList: ArrayList<XhBean> = arrayListOf()
    private val adapter by lazy { WhiteDetaliEnAdapter(requireContext(), mAnswerList) }

    /**
     * True when the visible extent plus the scroll offset reaches the full content range. For
     * example, extent 400 plus offset 600 is at least range 1000, so it returns true. A null view
     * gives false.
     */
    private fun isSlideToBottom(rv: RecyclerView?): Boolean {
        if (rv == null) return false
        return rv.computeVerticalScrollExtent() + rv.computeVerticalScrollOffset() >= rv.computeVerticalScrollRange()
    }

    override fun getData() {
        val data = DataUtlis.getData(requireContext(), ApiEnum.API_EN, 50)
        mAnswerList.addAll(data)
        // Tags every item in the list, including any added by an earlier getData call.
        mAnswerList.forEach {
            it.apienum = "API_EN"
        }
        adapter.notifyDataSetChanged()
    }

    override fun statusBar() {
    }

    override fun lazyLoad() {
        bind.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        bind.recyclerView.adapter = adapter
        bind.recyclerView.setHasFixedSize(true)
        bind.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // dy > 0 limits the toast to downward scrolls, so it shows on every such scroll
                // event at the bottom and never when scrolling up.
                if (dy > 0 && isSlideToBottom(recyclerView))
                    Toast.makeText(requireContext(), "明日再来", Toast.LENGTH_LONG).show()
            }
        })
    }

    override fun createBinding(view: View): EnglishFragmentBinding {
        return EnglishFragmentBinding.bind(view)
    }

    override fun onKeyCodeBack(): Boolean {
        return true
    }


}
