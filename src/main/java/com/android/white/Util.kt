/*
 * Small helpers for views and assets.
 */
package com.android.white

import android.content.Context
import android.view.View

object Util {

    // 给状态栏占位的 View 设置状态栏高度
    fun assignViewStatueBarHeight(view: View) {
        // Expects the view to already have layout params, as inflated views do.
        val params = view.layoutParams
        params.height = UtilDisplay.getStatusBarHeight(view.context)
        view.layoutParams = params
    }

    /**
     * Reads the whole asset as text and closes the stream afterwards.
     */
    fun readContentFromAsset(context: Context, fileName: String): String =
        context.assets.open(fileName).bufferedReader().use { it.readText() }
}
