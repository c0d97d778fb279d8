/*
 * Shows shuffled text items from DataUtlis one at a time. The previous and next buttons move index
 * but keep it within the list bounds.
 */
package com.dorvaria.quan.videowzproject.white

import android.os.Bundle
import android.view.View
import com.android.white.ExtensionView.toast
import com.android.white.yxs.XhBean
import com.dorvaria.quan.videowzproject.R
import app.binding.ReaderPageBinding

class HardLanguageFragment : FragmentWhiteBase<ReaderPageBinding>(R.layout.fragment_hard_language) {

    private var index = 0
    var list: MutableList<XhBean> = mutableListOf()

    override fun getData() {
        // Appends the loaded items, then shuffles them so the reading order differs between loads.
        list.addAll(DataUtlis.getData(requireContext(), ApiEnum.API_RKL, 60))
        list.shuffle()
        updateUI()
    }

    private fun updateUI() {
        // Guards the empty list, where index 0 has no item and the screen keeps its current text.
        if (index >= list.size) {
            return
        }
        val bean = list[index]
        bind.contentTx.text = bean.content

    }

    override fun statusBar() {

    }

    override fun lazyLoad() {
        bind.lastBtn.setOnClickListener {
            if (index == 0) {
                "已经是第一个了".toast()
                return@setOnClickListener
            }
            --index
            updateUI()
        }
        bind.nextBtn.setOnClickListener {
            // Stops at the last item. With 60 items, index stays at 59; with an empty list, size -
            // 1 is -1, so nothing moves.
            if (index >= list.size - 1) return@setOnClickListener
            ++index
            updateUI()
        }
    }

    override fun createBinding(view: View): ReaderPageBinding {
        return ReaderPageBinding.bind(view)
    }

    override fun onKeyCodeBack(): Boolean {
        return true


    }

    companion object {
        fun newInstance() =
            HardLanguageFragment().apply {
                arguments = Bundle()
            }
    }
}
