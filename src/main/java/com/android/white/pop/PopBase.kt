/*
 * Base for full-screen popups: each fills its parent, may draw past the screen edges, uses the
 * anim_popupWindow style and reports dismissals to an optional listener.
 */
package com.android.white.pop

import android.content.Context
import android.view.ViewGroup
import android.widget.PopupWindow

import com.dorvaria.quan.videowzproject.R

open class PopBase(context: Context) : PopupWindow(context) {
    val context = context

    interface IOnDismissListener {
        fun onPopDismiss()
    }

    var onDismissListener: IOnDismissListener? = null

    init {
        this.isClippingEnabled = false
        this.animationStyle = R.style.anim_popupWindow
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun dismiss() {
        super.dismiss()
        // The listener runs only after the window has closed, and is skipped when none is set.
        if (onDismissListener != null) {
            onDismissListener!!.onPopDismiss()
        }
    }
}
