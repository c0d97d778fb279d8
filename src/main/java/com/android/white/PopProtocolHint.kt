/*
 * Popup shown after the protocol is declined, offering to review it again or to quit. Each button
 * dismisses the popup and then calls the matching method on the context. The call happens only
 * when that context implements this class's own IOnProtocolActionListener.
 */
package com.android.white

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.android.white.pop.PopBase
import com.dorvaria.quan.videowzproject.R

/**
 * 拒绝协议后的提示：再次查看协议 / 退出应用
 */
class PopProtocolHint(private val mContext: Context) : PopBase(mContext) {

    interface IOnProtocolActionListener {
        fun onProtocolReview()
        fun onProtocolQuit()
    }

    init {
        setBackgroundDrawable(null)
        val view = LayoutInflater.from(mContext).inflate(R.layout.pop_protocol_hint, null)
        contentView = view
        view.findViewById<View>(R.id.tv_protocol_review).setOnClickListener {
            dismiss()
            (mContext as? IOnProtocolActionListener)?.onProtocolReview()
        }
        view.findViewById<View>(R.id.tv_protocol_quit).setOnClickListener {
            dismiss()
            (mContext as? IOnProtocolActionListener)?.onProtocolQuit()
        }
    }

    fun show(parent: View) {
        // Shown at the parent window's origin with no gravity.
        showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)
    }
}
