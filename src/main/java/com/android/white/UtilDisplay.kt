/*
 * Converts between dp and px, reads the toolbar and status bar heights, and sets the window's
 * system UI flags for layouts that draw behind the status bar. Every member is a stateless
 * function on a singleton object, so each call reads the current context or window afresh. setH
 * builds on getStatusBarHeight to size a view to the status bar.
 */
package com.android.white

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

object UtilDisplay {


    /**
     * 将px值转换为dip或dp值，保证尺寸大小不变
     */
    fun px2dip(context: Context, pxValue: Float): Int {
        // Divides by the screen density and adds 0.5 before truncating, so the result rounds to
        // the nearest whole dp; at density 2.0, 45px gives 22.5 + 0.5 = 23.
        val scale = context.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * 将dip或dp值转换为px值，保证尺寸大小不变
     */
    fun dip2px(context: Context, dpValue: Float): Int {
        // Same rounding in the other direction; at density 2.75, 10dp gives 27.5 + 0.5 = 28px.
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }


    fun getToolBarHeight(activity: AppCompatActivity): Float {
        val attrs = intArrayOf(android.R.attr.actionBarSize)
        // The typed array holds the resolved theme value; it returns 0 if the theme does not
        // define the attribute, and it is recycled right after the read.
        val ta = activity.obtainStyledAttributes(attrs)
        return ta.getDimension(0, 0f).also { ta.recycle() }
    }


    fun displayFullScreen(window: Window) {
        val decorView: View = window.decorView
        val option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // Assigning here replaces every system UI flag already set, rather than adding to them.
        decorView.systemUiVisibility = option
        // The status bar color only takes effect while the window draws the system bar
        // backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    fun setH(context: Context, view: View) {
        // The view must already have layout params, and reassigning them afterwards makes the view
        // request a new layout with the new height.
        val lp = view.layoutParams
        lp.height = getStatusBarHeight(context)
        view.layoutParams = lp

    }

    /**
     * 获取状态栏的高度
     */
    fun getStatusBarHeight(context: Context): Int {

        // This value is what the method returns if any reflective step or the resource lookup
        // throws.
        var result = 75
        try {
            val clazz = Class.forName("com.android.internal.R\$dimen")
            val dimenInstance = clazz.newInstance()
            // Reads the internal dimen field through reflection to get its resource id, then
            // resolves that id to a pixel size.
            val heightResId = clazz.getField("status_bar_height")[dimenInstance].toString().toInt()
            result = context.resources.getDimensionPixelSize(heightResId)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    /***
     * 原生设置亮色主题后的状态栏效果，该获取效果只支持使用于
     * Android M 以上版本
     */
    fun setAndroidNativeLightStatusBar(activity: Activity, dark: Boolean) {
        val decorView = activity.window.decorView
        // With dark set, the light status bar flag is applied; both branches overwrite all
        // existing flags.
        if (dark) {
            // Whether dark or light status bar
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else {
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

}
