/*
 * Shows a fragment screen that inflates its binding, passes the status-bar holder view to Util,
 * and makes two rows open the privacy and terms pages.
 */
package com.android.white

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.MineFragBinding2

class FragMine : Fragment() {

    /**
     * Set in onCreateView, so onViewCreated can use it; any earlier read throws.
     */
    private lateinit var vb: MineFragBinding2

    companion object {
        fun newInstance(): FragMine {
            // The bundle stays empty, and no argument is read back.
            val args = Bundle()
            val fragment = FragMine()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment host attaches the returned root.
        vb = MineFragBinding2.inflate(layoutInflater, container, false)
        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Util.assignViewStatueBarHeight(vb.vStatusHolder)
        vb.rlPrivacy.setOnClickListener {
            // Fragment.context is nullable and is passed on unchecked.
            UtilCommon.openPrivacy(context)
        }
        vb.rlUsrTerms.setOnClickListener {
            UtilCommon.openTermOfUse(context)
        }
    }
}
