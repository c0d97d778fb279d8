/*
 * Sets up a fragment screen whose view comes from ProfileFragmentBinding. onCreateView inflates
 * the binding and onViewCreated then uses it to size for the status bar, open other screens from
 * three rows, and bind a switch to CommonConfig.personalRecommend.
 */
package com.android.white.fragment.drama

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.binding.ProfileFragmentBinding
import com.android.white.CommonConfig
import com.android.white.Util
import com.android.white.UtilCommon
import com.android.white.UtilDisplay
import com.android.white.yxs.ActivityFeedBack

class K4 : Fragment() {
    companion object {
        /**
         * The attached Bundle is empty, so arguments is non-null but holds no values.
         */
        fun newInstance() = K4().apply {
            val args = Bundle()
            this.arguments = args
        }
    }

    /**
     * Set in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: ProfileFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = ProfileFragmentBinding.inflate(layoutInflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Util.assignViewStatueBarHeight(viewBinding.statusHolder)

        // The cast requires the avatar's parent to be a ConstraintLayout, else ClassCastException.
        val avatarImageLp = (viewBinding.avatarImage.layoutParams as ConstraintLayout.LayoutParams)
        context?.apply {
            // Top margin is status bar height plus 20, so a height of 63 gives 83; skipped when
            // context is null.
            avatarImageLp.topMargin = UtilDisplay.getStatusBarHeight(this@apply) + 20
            viewBinding.avatarImage.layoutParams = avatarImageLp
        }

        viewBinding.layoutThree.setOnClickListener {
            ActivityFeedBack.startActivity(requireContext())
        }

        viewBinding.privacyLayout.setOnClickListener {
            UtilCommon.openPrivacy(context)
        }
        viewBinding.userTermsLayout.setOnClickListener {
            UtilCommon.openTermOfUse(context)
        }

        // The switch is set before its listener is attached, so the initial value is not written
        // back.
        viewBinding.recommendSwitch.isChecked = CommonConfig.personalRecommend
        viewBinding.recommendSwitch.setOnCheckedChangeListener { _, isChecked ->
            CommonConfig.personalRecommend = isChecked
        }
    }
}
