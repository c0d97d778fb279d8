/*
 * Builds a screen whose lazyLoad step wires click handlers onto views bound through
 * SettingsBinding from the default fragment_kx_white layout. One handler copies the text shown in
 * tx1 to the system clipboard and confirms with a toast. Eight row views, ly1 to ly8, each open
 * WhiteDetailActivity with their own ApiEnum value. The binding must exist before lazyLoad runs,
 * because every handler reads or sets views through it.
 */
package com.android.white.fragment.story

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.android.white.base.FragmentBase
import com.dorvaria.quan.videowzproject.R
import com.dorvaria.quan.videowzproject.white.ApiEnum
import com.dorvaria.quan.videowzproject.white.WhiteDetailActivity

import app.binding.SettingsBinding

class BackHomeFragment(layoutId: Int = R.layout.fragment_kx_white) :
    FragmentBase<SettingsBinding>(layoutId) {

    /**
     * Puts the text on the clipboard as a plain-text clip. requireContext throws if the fragment
     * is detached when the toast is shown.
     */
    private fun copyContentToClipboard(content: String, context: Context) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Label", content)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(requireContext(), "已复制到剪贴板", Toast.LENGTH_LONG).show()
    }

    private fun toDetail(type: ApiEnum) {
        WhiteDetailActivity.start(requireContext(), type)
    }

    override fun statusBar() {
    }

    override fun lazyLoad() {
        bind.copyTx.setOnClickListener {
            // The text is read when the click happens, so the copy always holds tx1's current
            // content.
            val content = bind.tx1.text.toString()
            copyContentToClipboard(content, requireContext())
        }
        // Each row is tied to one fixed ApiEnum value, and that value chooses which detail
        // WhiteDetailActivity opens.
        bind.ly1.setOnClickListener {
            toDetail(ApiEnum.API_JDTC)
        }
        bind.ly2.setOnClickListener {
            toDetail(ApiEnum.API_DJT)
        }
        bind.ly3.setOnClickListener {
            toDetail(ApiEnum.API_TWQH)
        }
        bind.ly4.setOnClickListener {
            toDetail(ApiEnum.API_TGRJ)
        }
        bind.ly5.setOnClickListener {
            toDetail(ApiEnum.API_NJJZW)
        }
        bind.ly6.setOnClickListener {
            toDetail(ApiEnum.API_NRYJ)
        }
        bind.ly7.setOnClickListener {
            toDetail(ApiEnum.API_LRXH)
        }
        bind.ly8.setOnClickListener {
            toDetail(ApiEnum.API_CHP)
        }
    }

    override fun createBinding(view: View): SettingsBinding {
        // Binds to the view already inflated from layoutId, so that layout must contain every view
        // lazyLoad uses.
        return SettingsBinding.bind(view)
    }

    override fun getData() {
    }

    override fun onKeyCodeBack(): Boolean {
        return false
    }

    companion object {
        fun newInstance(): BackHomeFragment {
            // Arguments are an empty Bundle, and the fragment keeps its default layout.
            val args = Bundle()
            val fragment = BackHomeFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
