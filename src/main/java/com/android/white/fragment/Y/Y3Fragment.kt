/*
 * Builds a settings page whose rows open the privacy policy, the terms of use and the feedback
 * activity. A switch mirrors CommonConfig.personalRecommend. All wiring happens in lazyLoad.
 */
package com.android.white.fragment.Y

import android.os.Bundle
import android.view.View
import com.android.white.CommonConfig
import com.android.white.UtilCommon
import com.android.white.base.FragmentBase
import com.android.white.yxs.ActivityFeedBack
import com.dorvaria.quan.videowzproject.R
import app.binding.SettingsBinding3

class Y3Fragment @JvmOverloads constructor(layoutId: Int = R.layout.fragment_y3) :
    FragmentBase<SettingsBinding3>(layoutId) {

    override fun createBinding(view: View) = SettingsBinding3.bind(view)
    override fun getData() {}

    override fun lazyLoad() {
        bind.rlPrivacy.setOnClickListener {
            UtilCommon.openPrivacy(context)
        }
        bind.rlUsrTerms.setOnClickListener {
            UtilCommon.openTermOfUse(context)
        }

        // requireContext throws if the fragment is detached, whereas the privacy and terms rows
        // pass the nullable context.
        bind.ly3.setOnClickListener {
            ActivityFeedBack.startActivity(requireContext())
        }

        //是否开启个性化推荐
        bind.scRecommend.isChecked = CommonConfig.personalRecommend
        // The switch is set from the config before the listener is attached, so that initial
        // assignment does not write back; each later toggle stores isChecked straight into
        // CommonConfig.personalRecommend.
        bind.scRecommend.setOnCheckedChangeListener { buttonView, isChecked ->
            CommonConfig.personalRecommend = isChecked
        }
    }

    override fun onKeyCodeBack(): Boolean = true

    override fun statusBar() {}

    companion object {
        /**
         * The arguments bundle is attached but empty.
         */
        fun newInstance(): Y3Fragment {
            val args = Bundle()
            val fragment = Y3Fragment()
            fragment.arguments = args
            return fragment
        }
    }
}
