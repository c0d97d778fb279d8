/*
 * Builds a screen whose three rows open the privacy page, the terms-of-use page and the feedback
 * activity, and whose switch mirrors `CommonConfig.personalRecommend`. All click and switch wiring
 * happens in `lazyLoad`, so the rows do nothing until the base class calls it.
 */
package com.android.white.fragment.js

import android.os.Bundle
import android.view.View
import app.binding.ProfileHeaderBinding
import com.android.white.CommonConfig
import com.android.white.UtilCommon
import com.android.white.base.FragmentBase
import com.android.white.yxs.ActivityFeedBack
import com.dorvaria.quan.videowzproject.R

class J3Fra(layoutId: Int = R.layout.fra_j3) :
    FragmentBase<ProfileHeaderBinding>(layoutId){

    override fun onKeyCodeBack(): Boolean {
       return true
    }

    override fun createBinding(view: View): ProfileHeaderBinding {
        return ProfileHeaderBinding.bind(view)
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
            // `requireContext()` throws if the fragment is detached, unlike the nullable `context`
            // passed on the two rows above.
            ActivityFeedBack.startActivity(requireContext())
        }

        // The switch is set before its listener is attached, so this initial sync does not write
        // back to `CommonConfig`.
        bind.scRecommend.setChecked(CommonConfig.personalRecommend)
        bind.scRecommend.setOnCheckedChangeListener { _, isChecked ->
            CommonConfig.personalRecommend = isChecked
        }
    }

    override fun statusBar() {

    }

    companion object {
        fun newInstance(): J3Fra {
            return J3Fra().apply {
                // The empty `Bundle` makes `arguments` non-null but carries no values.
                arguments = Bundle().apply {  }
            }
        }
    }

}
