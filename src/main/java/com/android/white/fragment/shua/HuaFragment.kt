/*
 * Shows one flower record at a time from a shuffled list, splitting its Chinese name over up to
 * three text views and filling three more fields. getData loads and shuffles the records, then
 * shows the one at index. The next button advances index and redraws. Once index passes the end of
 * the list, updateUI only shows a toast.
 */
package com.android.white.fragment.shua

import android.os.Bundle
import android.view.View
import app.binding.InfoPanelBinding
import com.android.white.ExtensionView.hide
import com.android.white.ExtensionView.show
import com.android.white.ExtensionView.toast
import com.android.white.base.FragmentBase
import com.android.white.yxs.XhBean
import com.dorvaria.quan.videowzproject.R
import com.dorvaria.quan.videowzproject.white.ApiEnum
import com.dorvaria.quan.videowzproject.white.DataUtlis

class HuaFragment(layoutRes: Int = R.layout.frag_hua) :
    FragmentBase<InfoPanelBinding>(layoutRes) {
    companion object {
        fun newInstance(): HuaFragment {
            val args = Bundle()
            val fragment = HuaFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    /**
     * The record currently on screen, set by updateUI.
     */
    var bean: XhBean? = null
    private var index = 0
    var list = mutableListOf<XhBean>()
    /**
     * Requires the current record's cnflower to be non-null, because the !! below throws
     * otherwise.
     */
    private fun updateUI() {
        if (index < list.size) {
            val bean = list.get(index)
            this.bean = bean
            val cnflower = bean.cnflower
            val nameChars = cnflower!!.toCharArray()
            // Cleared first so a one-character name does not keep the previous record's second
            // character.
            bind.tx2.setText("")
            // one character of the Chinese flower name per text view
            for (i in 0 until nameChars.size) {
                if (i == 0) {
                    bind.tx1.setText("${nameChars[i]}")
                }
                if (i == 1) {
                    bind.tx2.setText("${nameChars[i]}")
                }
                // This is checked on each loop pass. With a two-character name, tx1 and tx2 are
                // set and tx3 is hidden. Any fourth or later character is never shown.
                if (nameChars.size >= 3) {
                    bind.tx3.show()
                    bind.tx3.setText("${nameChars[2]}")
                } else {
                    bind.tx3.hide()
                }
            }

            bind.huat1.setText(bean.enflower)
            bind.huat2.setText(bean.flowerlang)
            bind.huat3.setText(bean.flowerprov)
        } else {
            "明日再来".toast()
        }
    }


    override fun getData() {
        // Appends to the list, shuffles all of it, then shows the record at the current index.
        list.addAll(DataUtlis.getData(requireContext(), ApiEnum.API_HY, 20))
        list.shuffle()
        updateUI()
    }

    override fun statusBar() {
    }

    override fun lazyLoad() {
        bind.next.setOnClickListener {
            // index has no upper bound, so each click past the end shows the toast again.
            ++index;
            updateUI()
        }
    }

    override fun createBinding(view: View): InfoPanelBinding {
        return InfoPanelBinding.bind(view)
    }

    override fun onKeyCodeBack(): Boolean {
        return true
    }


}
