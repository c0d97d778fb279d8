/*
 * Opens the terms of use or the privacy policy in ActivityWeb, and hides the soft keyboard.
 */
package com.android.white

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object UtilCommon {

    // 用户协议
    fun openTermOfUse(context: Context?) {
        // A null context makes this call do nothing.
        context ?: return
        ActivityWeb.startActivity(context, ConstantUrl.URL_TERM_OF_USE, "用户协议")
    }

    // 隐私政策
    fun openPrivacy(context: Context?) {
        context ?: return
        ActivityWeb.startActivity(context, ConstantUrl.URL_PRIVACY, "隐私政策")
    }

    fun hideSoftInput(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the view's window token, so the view must be attached to a window.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
