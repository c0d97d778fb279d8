/*
 * Inflates frag_hong4 through EmptyLayoutBinding and adds no behaviour of its own. statusBar,
 * getData and lazyLoad are empty, and the back-key hook answers true.
 */
package com.android.white.fragment.befor

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.android.white.base.FragmentBase
import com.dorvaria.quan.videowzproject.R
import app.binding.EmptyLayoutBinding

class Hong4Fragment  constructor(@LayoutRes layoutResId: Int = R.layout.frag_hong4) :
    FragmentBase<EmptyLayoutBinding>(layoutResId)  {
    companion object {
        /**
         * Attaches an empty Bundle, so the fragment reads no arguments.
         */
        fun newInstance(): Hong4Fragment {
            val args = Bundle()
            val fragment = Hong4Fragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun createBinding(view: View): EmptyLayoutBinding {
        return EmptyLayoutBinding.bind(view)
    }

    override fun statusBar() {

    }

    override fun getData() {
    }

    override fun lazyLoad() {
    }

    /**
     * Returns true on every call, regardless of fragment state.
     */
    override fun onKeyCodeBack(): Boolean {
        return true
    }

}
