/*
 * Settings screen whose three rows open the privacy policy, the terms of use and the feedback
 * activity, and whose switch reads and writes the shared CommonConfig.personalRecommend flag.
 */
package com.android.white.fragment.A1

import android.os.Bundle
import android.view.View
import com.android.white.CommonConfig
import com.android.white.UtilCommon
import com.android.white.base.FragmentBase
import com.android.white.yxs.ActivityFeedBack
import com.dorvaria.quan.videowzproject.R
import app.binding.GuidelineSettingsBinding

class Z2Fragment(layout: Int = R.layout.frag_z4) :
    FragmentBase<GuidelineSettingsBinding>(layout){
    companion object {
        /**
         * Attaches an empty Bundle, so the fragment's arguments are non-null even though nothing
         * is stored in them.
         */
        fun newInstance(): Z2Fragment {
            val args = Bundle()
            val fragment = Z2Fragment()
            fragment.arguments = args
            return fragment
        }
    }
    override fun getData() {

    }

    override fun lazyLoad() {
        bind.ly1.setOnClickListener {
            UtilCommon.openPrivacy(context)
        }
        bind.ly2.setOnClickListener {
            UtilCommon.openTermOfUse(context)

        }
        bind.ly3.setOnClickListener {
            ActivityFeedBack.startActivity(requireContext())
        }
        // The switch is set from the flag before its listener is attached, so this initial value
        // does not write back to CommonConfig.
        bind.scRecommend.isChecked = CommonConfig.personalRecommend
        bind.scRecommend.setOnCheckedChangeListener { _, isChecked ->
            //切换个性化推荐标志值。
            CommonConfig.personalRecommend = isChecked
        }
    }

    override fun onKeyCodeBack(): Boolean {
        return true
    }

    override fun statusBar() {

    }

    /**
     * Binds to the view that is already inflated instead of inflating a new one.
     */
    override fun createBinding(view: View): GuidelineSettingsBinding {
        return GuidelineSettingsBinding.bind(view)
    }
}
