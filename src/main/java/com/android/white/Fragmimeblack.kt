/*
 * Builds a black profile page whose rows open the privacy policy, the terms of use and the
 * feedback screen.
 */
package com.android.white

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.MineBlackFragBinding
import com.android.white.yxs.ActivityFeedBack

/**
 * 我的：垂直排列，黑色
 */
class Fragmimeblack : Fragment() {
    /**
     * Set in onCreateView, so it can only be read from onViewCreated onward.
     */
    private lateinit var binding: MineBlackFragBinding

    companion object {
        fun newInstance(): Fragmimeblack {
            val args = Bundle()
            val fragment = Fragmimeblack()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = MineBlackFragBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gives the placeholder view the status bar's height so the content starts below the
        // status bar.
        Util.assignViewStatueBarHeight(binding.vStatusHolder)

        // If the context is null, for example after detach, the click does nothing.
        binding.rlPrivacy.setOnClickListener { UtilCommon.openPrivacy(context) }

        binding.rlUsrTerms.setOnClickListener { UtilCommon.openTermOfUse(context) }

        binding.ly3.setOnClickListener {
            ActivityFeedBack.startActivity(requireContext())
        }
    }
}
