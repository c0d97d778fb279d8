/*
 * Shows a full-screen popup inflated from pop_answer_no_bi, then closes it after a fixed delay and
 * calls the listener's dismiss.
 */
package com.android.white.pop

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import com.dorvaria.quan.videowzproject.R

class AnswerNoBi(private val mContext: Context, private val listener: AnswerYes.IProtocolActionListener) : PopBase(mContext) {
    init {
        this.setBackgroundDrawable(null)
        setContentView(LayoutInflater.from(mContext).inflate(R.layout.pop_answer_no_bi, null))
        initContent()
    }

    private fun initContent() {

    }

    fun show(parent: View) {
        showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)
        // Posting to the main looper runs this on the UI thread 2000 ms after show; the popup
        // closes first, then the listener is told.
        Handler(Looper.getMainLooper()).postDelayed({
            dismiss()
            listener.dismiss()
        }, 2000L)
    }

}
