package com.android.white.fragment.P

import android.os.Bundle
import android.view.View
import com.android.white.CommonConfig
import com.android.white.UtilCommon
import com.android.white.base.FragmentBase
import com.android.white.yxs.ActivityFeedBack
import com.dorvaria.quan.videowzproject.R
import app.binding.SettingBinding

/**
 * Settings screen built on the p3_fragment layout, with its views reached through SettingBinding.
 */
class P3Fragment(layoutRes: Int = R.layout.p3_fragment) : FragmentBase<SettingBinding>(layoutRes) {

    /**
     * Sets up click listeners here; the feedback one uses requireContext, which throws if the
     * fragment is no longer attached when tapped.
     */
    override fun lazyLoad() {
        bind.privacyLayout.setOnClickListener {
            UtilCommon.openPrivacy(context)
        }
        bind.termsLayout.setOnClickListener {
            UtilCommon.openTermOfUse(context)
        }
        bind.feedbackLayout.setOnClickListener {
            ActivityFeedBack.startActivity(requireContext())
        }

        // The saved value is set before the listener is attached, so this initial assignment is
        // not written back to CommonConfig.
        bind.recommendSwitch.isChecked = CommonConfig.personalRecommend
        bind.recommendSwitch.setOnCheckedChangeListener { _, isChecked -> CommonConfig.personalRecommend = isChecked }
    }


    override fun statusBar() {
    }

    override fun getData() {
    }

    override fun onKeyCodeBack(): Boolean {
        return true
    }

    /**
     * Binds to the already inflated view rather than inflating a new one.
     */
    override fun createBinding(view: View): SettingBinding {
        return SettingBinding.bind(view)
    }

    companion object{
        fun newInstance():P3Fragment{
            // An empty Bundle means the fragment carries no arguments.
            val args = Bundle()
            val fragment = P3Fragment()
            fragment.arguments = args
            return fragment
        }
    }
}
