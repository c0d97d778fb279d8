/*
 * Shows one entry at a time from a shuffled list of XhBean records loaded from DataUtlis for
 * ApiEnum.HONG1, writing its hp, sl and xl into three text views. Each tap on nextImage moves
 * index forward and redraws through updateUI. Once index reaches the end of the list, a toast is
 * shown instead.
 */
package com.android.white.fragment.befor

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.android.white.ExtensionView.toast
import com.android.white.base.FragmentBase
import com.android.white.yxs.XhBean
import com.dorvaria.quan.videowzproject.R
import com.dorvaria.quan.videowzproject.white.ApiEnum
import com.dorvaria.quan.videowzproject.white.DataUtlis
import app.binding.HomeHeaderBinding

class Hong1Fragment constructor(@LayoutRes layoutResId: Int = R.layout.frag_hong1)
    : FragmentBase<HomeHeaderBinding>(layoutResId) {
    companion object {
        fun newInstance(): Hong1Fragment {
            val args = Bundle()
            val fragment = Hong1Fragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Position in list of the entry on screen. It starts at 0 and is only ever incremented.
     */
    private var index: Int = 0
    var list: MutableList<XhBean> = mutableListOf()
    var bean: XhBean? = null
    override fun createBinding(view: View): HomeHeaderBinding {
        return  HomeHeaderBinding.bind(view)
    }

    override fun statusBar() {

    }
    override fun getData() {
        // addAll appends, so calling getData again would add entries to the existing list instead
        // of replacing them.
        list.addAll(DataUtlis.getData(requireContext(), ApiEnum.HONG1, 20))
        list.shuffle()
        updateUI()
    }

    override fun lazyLoad() {
        bind.nextImage.setOnClickListener {
            // Not capped: with 20 entries, taps move index past 19 to 20, 21 and so on, and each
            // such tap shows the toast again.
            index ++
            updateUI()
        }
    }
    private fun updateUI() {
        // Past the end, the text views keep the last entry shown and bean is not changed.
        if (index < list.size){
          bean = list[index]
            bind. hptText.text = bean!!.hp
            bind. rtxText.text = bean!!.sl
            bind. ltxText.text = bean!!.xl
        }else{
            "明日再来".toast()
        }

    }

    override fun onKeyCodeBack(): Boolean {
        return true
    }

}
