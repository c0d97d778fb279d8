package com.android.white.fragment.story

import android.os.Bundle
import android.view.View
import app.binding.PrivacySettingsBinding3
import com.android.white.CommonConfig
import com.android.white.Util
import com.android.white.UtilCommon
import com.android.white.base.FragmentBase
import com.android.white.yxs.ActivityFeedBack
import com.dorvaria.quan.videowzproject.R

class My3(layoutRes: Int = R.layout.my_layout_3) :
    FragmentBase<PrivacySettingsBinding3>(layoutRes) {
    companion object {
        fun newInstance(): My3 {
            val args = Bundle()
            val fragment = My3()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getData() {
    }

    override fun statusBar() {
    }

    override fun lazyLoad() {
        // Pads statusHolder to the status bar height, so the content starts below the status bar.
        Util.assignViewStatueBarHeight(bind.statusHolder)

        bind.privacyLayout.setOnClickListener {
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
        // Attached after isChecked is set, so showing the stored value never writes it back into
        // CommonConfig.
        bind.recommendSwitch.setOnCheckedChangeListener { _, isChecked ->
            CommonConfig.personalRecommend = isChecked
        }
    }

    override fun createBinding(view: View): PrivacySettingsBinding3 {
        return PrivacySettingsBinding3.bind(view)
    }

    override fun onKeyCodeBack(): Boolean {
        return true
    }
}
