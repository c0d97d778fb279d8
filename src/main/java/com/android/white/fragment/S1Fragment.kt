/*
 * Builds a settings screen whose rows open the privacy policy, the terms of use or the feedback
 * activity, and whose switch reads and writes the personal recommendation flag held in
 * CommonConfig. createBinding binds the view, and lazyLoad attaches every listener.
 */
package com.android.white.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.android.white.CommonConfig
import com.android.white.UtilCommon
import com.android.white.base.FragmentBase
import com.android.white.yxs.ActivityFeedBack
import com.dorvaria.quan.videowzproject.R
import app.binding.PrivacySettingsBinding

class S1Fragment(@LayoutRes layoutRes: Int = R.layout.frag_s1) :
    FragmentBase<PrivacySettingsBinding>(layoutRes) {

    companion object {
        fun newInstance(): S1Fragment {
            val args = Bundle()
            val fragment = S1Fragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun lazyLoad() {
        bind.rlPrivacy.setOnClickListener {
            UtilCommon.openPrivacy(context)
        }


        bind.rlUsrTerms.setOnClickListener {
            UtilCommon.openTermOfUse(context)
        }
        bind.section3.setOnClickListener {
            ActivityFeedBack.startActivity(requireContext())
        }

        // The switch is set from the stored flag before its listener is attached, so this first
        // assignment does not write the value back to CommonConfig.
        bind.switchRecommend.isChecked = CommonConfig.personalRecommend
        bind.switchRecommend.setOnCheckedChangeListener { buttonView, isChecked ->
            CommonConfig.personalRecommend = isChecked
        }
    }


    override fun getData() {

    }

    override fun createBinding(view: View): PrivacySettingsBinding {
        return PrivacySettingsBinding.bind(view)
    }



    override fun onKeyCodeBack(): Boolean = true

    override fun statusBar() {
    }

}
