/*
 * Popup asking the user to agree to the protocol before logging in. Agreeing dismisses it and
 * calls onProtocolAction on the context, if the context implements this nested listener. That
 * listener is a separate type from the one in PopProtocolHint. The close icon only dismisses the
 * popup.
 */
package com.android.white

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.android.white.pop.PopBase
import com.dorvaria.quan.videowzproject.R

/**
 * 登录前未勾选协议时的提示：同意协议并继续
 */
class PopProtocolLogInHint(private val mContext: Context) : PopBase(mContext) {

    interface IOnProtocolActionListener {
        fun onProtocolAction()
    }

    init {
        setBackgroundDrawable(null)
        val view = LayoutInflater.from(mContext).inflate(R.layout.pop_login_hint, null)
        contentView = view
        view.findViewById<View>(R.id.tv_protocol_agree).setOnClickListener {
            dismiss()
            (mContext as? IOnProtocolActionListener)?.onProtocolAction()
        }
        view.findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
    }

    fun show(parent: View) {
        showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)
    }
}
