/*
 * Builds a settings page whose rows open the privacy policy, the terms of use and the feedback
 * screen, with a switch bound to CommonConfig.personalRecommend.
 */
package com.android.white.fragment.dj

import android.os.Bundle
import android.view.View
import app.binding.SettingsBinding5
import com.android.white.CommonConfig
import com.android.white.Util
import com.android.white.UtilCommon
import com.android.white.base.FragmentBase
import com.android.white.yxs.ActivityFeedBack
import com.dorvaria.quan.videowzproject.R

class My4(layoutRes: Int = R.layout.my4) :
    FragmentBase<SettingsBinding5>(layoutRes) {
    companion object {
        fun newInstance(): My4 {
            val args = Bundle()
            val fragment = My4()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getData() {
    }

    override fun statusBar() {
    }

    override fun lazyLoad() {
        // Pushes the content below the status bar by sizing the placeholder to the status bar's
        // height.
        Util.assignViewStatueBarHeight(bind.statusHolder)

        bind.privacyLayout.setOnClickListener {
            // Passes the nullable context, and the helper does nothing when it is null.
            UtilCommon.openPrivacy(context)
        }
        bind.userTermsLayout.setOnClickListener {
            UtilCommon.openTermOfUse(context)
        }
        bind.feedbackLayout.setOnClickListener {
            ActivityFeedBack.startActivity(requireContext())
        }

        //个性化推荐开关
        bind.recommendSwitch.isChecked = CommonConfig.personalRecommend
        // Set after the initial isChecked, so loading the stored value does not write it back.
        // Each toggle saves at once.
        bind.recommendSwitch.setOnCheckedChangeListener { _, isChecked ->
            CommonConfig.personalRecommend = isChecked
        }
    }

    override fun createBinding(view: View): SettingsBinding5 {
        return SettingsBinding5.bind(view)
    }

    override fun onKeyCodeBack(): Boolean {
        return true
    }
}
