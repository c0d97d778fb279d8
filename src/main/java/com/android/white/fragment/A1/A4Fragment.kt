/*
 * Builds a settings screen whose rows open the privacy page, the terms of use or a feedback
 * activity, and whose switch mirrors the shared personal-recommendation flag in CommonConfig. All
 * listeners are attached in lazyLoad, so the rows do nothing before it runs.
 */
package com.android.white.fragment.A1

import android.os.Bundle
import android.view.View
import com.android.white.CommonConfig
import com.android.white.UtilCommon
import com.android.white.base.FragmentBase
import com.android.white.yxs.ActivityFeedBack
import com.dorvaria.quan.videowzproject.R
import app.binding.SettingsBinding4

class A4Fragment(layoutRes: Int = R.layout.frag_a4) : FragmentBase<SettingsBinding4>(layoutRes) {

    companion object {

        /**
         * Attaches an empty Bundle, so arguments is non-null but carries no keys.
         */
        fun newInstance(): A4Fragment {
            val args = Bundle()
            val fragment = A4Fragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun createBinding(view: View): SettingsBinding4 {
        return SettingsBinding4.bind(view)
    }

    override fun statusBar() {
    }

    override fun getData() {
    }

    override fun lazyLoad() {
        bind.privacyLayout.setOnClickListener {
            UtilCommon.openPrivacy(context)
        }
        bind.userTermsLayout.setOnClickListener {
            UtilCommon.openTermOfUse(context)
        }
        bind.layoutThree.setOnClickListener {
            ActivityFeedBack.startActivity(requireContext())
        }
        // The switch is set before its listener is attached, so on the first run this initial
        // value is not written back to CommonConfig.
        bind.recommendSwitch.isChecked = CommonConfig.personalRecommend
        bind.recommendSwitch.setOnCheckedChangeListener { _, isChecked ->
            CommonConfig.personalRecommend = isChecked
        }
    }

    override fun onKeyCodeBack(): Boolean {
        return true
    }
}
