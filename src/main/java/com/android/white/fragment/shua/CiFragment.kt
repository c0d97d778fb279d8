/*
 * Shows one shuffled XhBean at a time, with its source and content, in a card. getData appends 20
 * entries from DataUtlis for ApiEnum.API_CI to list, shuffles them and draws entry 0. lazyLoad
 * wires the next button to advance index and redraw. index, list and bean are the state that
 * getData, the click handler and updateUI share.
 */
package com.android.white.fragment.shua

import android.os.Bundle
import android.view.View
import app.binding.PagerItemBinding
import com.android.white.ExtensionView.toast
import com.android.white.base.FragmentBase
import com.android.white.yxs.XhBean
import com.dorvaria.quan.videowzproject.R
import com.dorvaria.quan.videowzproject.white.ApiEnum
import com.dorvaria.quan.videowzproject.white.DataUtlis

class CiFragment(layoutRes: Int = R.layout.fra_ci) :
    FragmentBase<PagerItemBinding>(layoutRes) {
    companion object {
        fun newInstance(): CiFragment {
            val args = Bundle()
            val fragment = CiFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    var bean: XhBean? = null
    private var index = 0
    var list = mutableListOf<XhBean>()
    private fun updateUI() {
        // With 20 entries, indexes 0 to 19 each draw a card. The 20th click sets index to 20, so
        // only the toast appears and the last card stays on screen.
        if (index < list.size) {
            val bean = list.get(index)
            this.bean = bean
            bind.oneText.text = bean.source
            bind.twoText.text = bean.content
        } else {
            "明日再来".toast()
        }
    }


    override fun getData() {
        list.addAll(DataUtlis.getData(requireContext(), ApiEnum.API_CI, 20))
        list.shuffle()
        updateUI()
    }

    override fun statusBar() {
    }

    override fun lazyLoad() {
        bind.nextImage.setOnClickListener {
            ++index;
            updateUI()
        }
    }

    override fun createBinding(view: View): PagerItemBinding {
        return PagerItemBinding.bind(view)
    }

    override fun onKeyCodeBack(): Boolean {
        return true
    }


}
