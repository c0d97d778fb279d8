/*
 * Builds a profile screen: the top spacer and avatar are offset by the status bar height, and rows
 * open the privacy page, the terms of use and ActivityFeedBack. A switch mirrors
 * CommonConfig.personalRecommend and writes each toggle back to it. onViewCreated relies on the
 * binding that onCreateView sets.
 */
package com.android.white

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.binding.MineFragBinding
import com.android.white.yxs.ActivityFeedBack

class FragMine2 : Fragment() {
    private lateinit var binding: MineFragBinding

    companion object {
        fun newInstance(): FragMine2 {
            val args = Bundle()
            val fragment = FragMine2()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Uses the fragment's layoutInflater rather than the inflater argument. attachToRoot is
        // false because the fragment manager attaches the returned root.
        binding = MineFragBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Util.assignViewStatueBarHeight(binding.vStatusHolder)

        // Push the avatar below the status bar
        val layoutParam = binding.ivAvatar.layoutParams as ConstraintLayout.LayoutParams
        // Skipped when no context is attached. For example, a status bar height of 24 gives a top
        // margin of 44.
        context?.let {
            layoutParam.topMargin = UtilDisplay.getStatusBarHeight(it) + 20
            binding.ivAvatar.layoutParams = layoutParam
        }

        binding.rlPrivacy.setOnClickListener { UtilCommon.openPrivacy(context) }

        binding.rlUsrTerms.setOnClickListener { UtilCommon.openTermOfUse(context) }

        binding.ly3.setOnClickListener {
            ActivityFeedBack.startActivity(requireContext())
        }

        // The stored value is applied before the listener is attached, so setting the initial
        // state triggers no write.
        binding.scRecommend.isChecked = CommonConfig.personalRecommend
        binding.scRecommend.setOnCheckedChangeListener { buttonView, isChecked ->
            CommonConfig.personalRecommend = isChecked
        }
    }
}
