/*
 * Builds a hint popup from pop_permission_hint, fills one or two pairs of text views and shows it
 * over a parent view. The views are looked up once in init, so each show call only sets text and
 * displays the popup.
 */
package com.android.white.yxs

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.android.white.pop.PopBase
import com.dorvaria.quan.videowzproject.R

class PopPermissionHint(context: Context) : PopBase(context) {
    private val tvTitle: TextView
    private val tvContent: TextView
    private val tvTitle1: TextView
    private val tvContent1: TextView

    init {
        // Outside touches do not close the popup, and a null background removes the default frame.
        isOutsideTouchable = false
        setBackgroundDrawable(null)
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.pop_permission_hint, null)
        contentView = view
        animationStyle = 0
        tvTitle = view.findViewById(R.id.tv_term_of_use)
        tvContent = view.findViewById(R.id.tv_content)

        tvTitle1 = view.findViewById(R.id.tv_term_of_use_1)
        tvContent1 = view.findViewById(R.id.tv_content_1)
    }

    fun show(title: String, content: String, parent: View) {
        tvTitle.text = content
        tvContent.text = title
        // NO_GRAVITY with zero offsets places the popup at the top-left of the parent's window.
        showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)
    }

    fun show(title: String, content: String, title1: String, content1: String, parent: View) {
        tvTitle.text = content
        tvContent.text = title
        tvTitle1.text = content1
        tvContent1.text = title1
        showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)
    }
}
