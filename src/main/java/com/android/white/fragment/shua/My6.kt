/*
 * Settings page. lazyLoad sizes a status-bar placeholder view and opens privacy, terms or feedback
 * screens from its rows. It also binds a switch to CommonConfig.personalRecommend, so a toggle
 * writes straight back to that stored flag.
 */
package com.android.white.fragment.shua

import android.os.Bundle
import android.view.View
import app.binding.PrivacySettingsBinding2
import com.android.white.CommonConfig
import com.android.white.Util
import com.android.white.UtilCommon
import com.android.white.base.FragmentBase
import com.android.white.yxs.ActivityFeedBack
import com.dorvaria.quan.videowzproject.R

class My6(layoutRes: Int = R.layout.fra_my6) :
    FragmentBase<PrivacySettingsBinding2>(layoutRes) {
    companion object {
        fun newInstance(): My6 {
            val args = Bundle()
            val fragment = My6()
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun getData() {
    }

    override fun statusBar() {
    }

    override fun lazyLoad() {

        Util.assignViewStatueBarHeight(bind.vStatusHolder)

        bind.rlPrivacy.setOnClickListener {
            // context is the Fragment's nullable context here, whereas the feedback row uses
            // requireContext, which throws when the fragment is detached.
            UtilCommon.openPrivacy(context);
        }

        bind.rlUsrTerms.setOnClickListener {
            UtilCommon.openTermOfUse(context);
        }
        bind.ly3.setOnClickListener {
            ActivityFeedBack.startActivity(requireContext());
        }

        // The switch state is set before the listener is attached, so this initial setChecked does
        // not write back to CommonConfig.
        bind.scRecommend.setChecked(CommonConfig.personalRecommend);

        bind.scRecommend.setOnCheckedChangeListener { buttonView, isChecked ->
            CommonConfig.personalRecommend = isChecked;
        }

    }

    override fun createBinding(view: View): PrivacySettingsBinding2 {
        return PrivacySettingsBinding2.bind(view)
    }

    override fun onKeyCodeBack(): Boolean {
        return true
    }


}
