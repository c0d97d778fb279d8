/*
 * Lays out six images, each of which opens the same H2Pop when tapped. The popup is anchored to
 * bgImage and gets a fixed XhBean with a title and subtitle. All content is hard-coded in
 * lazyLoad, so getData does nothing.
 */
package com.android.white.fragment.befor

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.android.white.base.FragmentBase
import com.android.white.pop.H2Pop
import com.android.white.yxs.XhBean
import com.dorvaria.quan.videowzproject.R
import app.binding.GridHeaderBinding

class Hong2Fragment constructor(@LayoutRes layoutResId: Int = R.layout.frag_hong2)
    : FragmentBase<GridHeaderBinding>(layoutResId) {
    companion object {
        fun newInstance(): Hong2Fragment {
            val args = Bundle()
            val fragment = Hong2Fragment()
            fragment.arguments = args
            return fragment
        }
    }

    var list: List<XhBean> = mutableListOf()
    /**
     * Built on first tap and reused for all six images. requireContext throws if the fragment is
     * not attached, so this first access must happen while it is attached.
     */
    private val clickPop by lazy {
        H2Pop(requireContext())
    }

    override fun createBinding(view: View): GridHeaderBinding {
        return GridHeaderBinding.bind(view)
    }
    override fun statusBar() {

    }

    /**
     * Left empty because nothing is loaded. The popup text comes from the literals in lazyLoad.
     */
    override fun getData() {
    }

    override fun lazyLoad() {
        // Each tap builds a new XhBean. Only title and subtitle are set, and the popup is always
        // shown over bgImage.
        bind.h21Image.setOnClickListener {
            clickPop.show(bind.bgImage,XhBean(title="福星高照",subtitle ="幸运和好运常常降临" ))
        }
        bind.h22Image.setOnClickListener {
            clickPop.show(bind.bgImage,XhBean(title="福如东海",subtitle ="祝愿幸福和运气如东海般深广" ))
        }
        bind.h23Image.setOnClickListener {
            clickPop.show(bind.bgImage,XhBean(title="福寿安康",subtitle ="祝愿生活幸福，长寿安康" ))
        }
        bind.h24Image.setOnClickListener {
            clickPop.show(bind.bgImage,XhBean(title="福临门第",subtitle ="幸福和好运来到家门" ))
        }
        bind.h25Image.setOnClickListener {
            clickPop.show(bind.bgImage,XhBean(title="福泽绵长",subtitle ="祝愿福气绵延不绝" ))
        }
        bind.h26Image.setOnClickListener {
            clickPop.show(bind.bgImage,XhBean(title="福气满堂",subtitle ="形容家庭幸福，福气充满" ))
        }

    }

    override fun onKeyCodeBack(): Boolean {
        return true
    }

}
