/*
 * A settings-style screen that shows the shared coin total, opens the privacy, terms and feedback
 * pages, and toggles a recommendation setting. The coin value comes from the activity-scoped
 * IconViewmodel that CaiHomeFragment also observes. updateCoin is called after the observer is
 * attached, so the label fills in when the value arrives.
 */
package com.dorvaria.quan.videowzproject.white

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.SettingsBinding2
import com.android.white.CommonConfig
import com.android.white.UtilCommon
import com.android.white.yxs.ActivityFeedBack
import com.android.white.yxs.IconViewmodel
import com.dorvaria.quan.videowzproject.R

/**
 * 我的：垂直排列，白色，含个性化推荐
 */
class MyFragment : FragmentWhiteBase<SettingsBinding2>(R.layout.fragment_my) {

    private val vmCoin: IconViewmodel by lazy {
        ViewModelProvider(requireActivity())[IconViewmodel::class.java]
    }

    override fun createBinding(view: View): SettingsBinding2 {
        return SettingsBinding2.bind(view)
    }

    override fun lazyLoad() {
        //我的看点
        vmCoin.iconData.observe(viewLifecycleOwner) {
            bind.kdText.text = "我的看点：${it}"
        }
        vmCoin.updateCoin()

        bind.item1.setOnClickListener {
            UtilCommon.openPrivacy(context)
        }
        bind.item2.setOnClickListener {
            UtilCommon.openTermOfUse(context)
        }
        bind.item3.setOnClickListener {
            ActivityFeedBack.startActivity(requireContext())
        }

        // The switch is set to the stored value before its listener is attached, so setting it
        // does not fire the listener and write the value straight back.
        bind.switchRecommend.isChecked = CommonConfig.personalRecommend
        bind.switchRecommend.setOnCheckedChangeListener { _, isChecked ->
            CommonConfig.personalRecommend = isChecked
        }
    }

    override fun getData() {
    }

    override fun statusBar() {
    }

    override fun onKeyCodeBack(): Boolean {
        return true
    }

    companion object {
        fun newInstance(): MyFragment {
            val args = Bundle()
            val fragment = MyFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
