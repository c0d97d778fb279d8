/*
 * Shows the user's coin total and opens one of three full-screen games when one of three images is
 * tapped. The coin count comes from an IconViewmodel scoped to the host activity, so any other
 * fragment in that activity reads and updates the same value. lazyLoad attaches the observer
 * before calling updateCoin, so the label changes as soon as the refreshed value is posted.
 */
package com.android.white.fragment.story

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.CaiHomeBinding
import com.android.white.FragPoetry
import com.android.white.base.FragmentBase
import com.android.white.yxs.IconViewmodel
import com.dorvaria.quan.videowzproject.R

/**
 * 赚剧币首页：进入猜诗词、猜作者、猜灯谜
 */
class CaiHomeFragment(layoutRes: Int = R.layout.cai_home) :
    FragmentBase<CaiHomeBinding>(layoutRes) {

    /**
     * Scoped to requireActivity() rather than to this fragment, so this is the same IconViewmodel
     * instance that other fragments in the activity obtain.
     */
    private val vmCoin: IconViewmodel by lazy {
        ViewModelProvider(requireActivity())[IconViewmodel::class.java]
    }

    companion object {
        fun newInstance(): CaiHomeFragment {
            val args = Bundle()
            val fragment = CaiHomeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun createBinding(view: View): CaiHomeBinding {
        return CaiHomeBinding.bind(view)
    }

    override fun lazyLoad() {
        vmCoin.iconData.observe(viewLifecycleOwner) {
            bind.iconText.text = "我的剧币：${it}"
        }
        vmCoin.updateCoin()

        bind.caihomeImage1.setOnClickListener {
            showFullScreenFrag(FragPoetry.newInstance())
        }
        bind.caihomeImage2.setOnClickListener {
            showFullScreenFrag(CaiAuthorFragment.newInstance())
        }
        bind.caihomeImage3.setOnClickListener {
            showFullScreenFrag(CaiDengFragment.newInstance())
        }
    }

    override fun getData() {
    }

    override fun statusBar() {
    }

    override fun onKeyCodeBack(): Boolean {
        return true
    }
}
