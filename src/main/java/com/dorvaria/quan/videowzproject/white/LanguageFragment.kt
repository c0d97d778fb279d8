/*
 * Shows four tappable blocks, each opening WhiteDetailActivity for a different ApiEnum category.
 * The screen loads no data itself, since getData is empty. The chosen enum is passed to the detail
 * screen, which fetches and lists that category's entries.
 */
package com.dorvaria.quan.videowzproject.white

import android.os.Bundle
import android.view.View
import app.binding.LanguageOptionsBinding
import com.dorvaria.quan.videowzproject.R

/**
 * 刷语录：四类语录，点开看列表
 */
class LanguageFragment : FragmentWhiteBase<LanguageOptionsBinding>(R.layout.fragment_language) {

    override fun createBinding(view: View): LanguageOptionsBinding {
        return LanguageOptionsBinding.bind(view)
    }

    private fun toDetail(type: ApiEnum) {
        // The enum travels as its name. WhiteDetailActivity maps the name back and falls back to
        // API_JDTC if the name matches no constant.
        WhiteDetailActivity.start(requireContext(), type)
    }

    override fun lazyLoad() {
        bind.whiteLanguageOneLy.setOnClickListener {
            toDetail(ApiEnum.API_PYQWA)
        }
        bind.whiteLanguageTwoLy.setOnClickListener {
            toDetail(ApiEnum.API_WYY)
        }
        bind.whiteLanguageThreeLy.setOnClickListener {
            toDetail(ApiEnum.API_DGR)
        }
        bind.whiteLanguageFourLy.setOnClickListener {
            toDetail(ApiEnum.API_NRYJ)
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
        fun newInstance(): LanguageFragment {
            val args = Bundle()
            val fragment = LanguageFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
