/*
 * Displays the pop_icon_tip2 layout as a full-screen popup that closes when its root view is
 * tapped.
 */
package com.android.white.pop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import com.dorvaria.quan.videowzproject.R

class IconTip2(private val mContext: Context) : PopBase(mContext) {

    init {
        this.setBackgroundDrawable(null)
        val view = LayoutInflater.from(mContext).inflate(R.layout.pop_icon_tip2, null)
        setContentView(view)
        // Dismissing here goes through PopBase.dismiss, so any onDismissListener set on this popup
        // is notified too.
        view.setOnClickListener {
            dismiss()
        }
        initContent()
    }


    interface IProtocolActionListener {
        fun onRefuseClickListener()
        fun onAgreeClickListener()
    }

    private fun initContent() {

    }

    fun show(parent: View) {
        showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)
    }

}
