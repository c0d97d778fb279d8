/*
 * Converts sizes for layout code: device width in pixels from a context's display metrics, and dp
 * to pixels from the system display metrics. Each conversion is also offered as an extension.
 */
package com.android

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

object ExtensionCommon {

    fun deviceWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmName("contextDeviceWidth")
    fun Context.deviceWidth(): Int = deviceWidth(this)

    fun getDp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().displayMetrics)

    @get:JvmName("floatDp")
    val Float.dp: Float
        get() = getDp(this)
}
