/*
 * Builds the profile page. Its rows open the follow list, the privacy policy, the terms of use and
 * the feedback screen. A switch stores the personal recommendation setting in CommonConfig, and
 * the page shows the follow count.
 */
package com.android.white.fragment.D1

import android.os.Bundle
import android.view.View
import app.binding.FeedItemBinding
import com.android.white.CommonConfig
import com.android.white.Util
import com.android.white.UtilCommon
import com.android.white.base.FragmentBase
import com.android.white.fragment.SPFTheaterFollow
import com.android.white.fragment.js.J2Fra
import com.android.white.yxs.ActivityFeedBack
import com.dorvaria.quan.videowzproject.R

class D2Fra(layoutId: Int = R.layout.fra_d2) : FragmentBase<FeedItemBinding>(layoutId) {

    companion object {
        fun newInstance(): D2Fra {
            val args = Bundle()
            val fragment = D2Fra()
            fragment.arguments = args
            return fragment
        }
    }

    override fun createBinding(view: View): FeedItemBinding {
        return FeedItemBinding.bind(view)
    }

    override fun lazyLoad() {
        // Sizes the placeholder view to the status bar height.
        Util.assignViewStatueBarHeight(bind.statusHolder)

        //我的追剧
        bind.likeContainer.setOnClickListener {
            showFullScreenFrag(J2Fra.newInstance())
        }
        bind.item1.setOnClickListener {
            UtilCommon.openPrivacy(context)
        }
        bind.item2.setOnClickListener {
            UtilCommon.openTermOfUse(context)
        }
        bind.item3.setOnClickListener {
            ActivityFeedBack.startActivity(requireContext())
        }

        // The saved value is applied before the listener is set, so showing it does not write it
        // back.
        bind.switchRecommend.isChecked = CommonConfig.personalRecommend
        bind.switchRecommend.setOnCheckedChangeListener { _, isChecked ->
            CommonConfig.personalRecommend = isChecked
        }
    }

    /**
     * Recomputed on every resume, so the count is current after returning from the follow list. A
     * null list counts as 0.
     */
    override fun onResume() {
        super.onResume()
        //追剧数量
        bind.fnumText.text = (SPFTheaterFollow.getFollowList()?.size ?: 0).toString()
    }

    override fun getData() {
    }

    override fun statusBar() {
    }

    override fun onKeyCodeBack(): Boolean {
        return true
    }
}
