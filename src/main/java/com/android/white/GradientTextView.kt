/*
 * Paints a TextView's text with a horizontal gradient across its width, or in one plain color when
 * given a single color.
 */
package com.android.white

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 文字颜色为渐变色的 TextView，只给一个颜色时为纯色
 */
class GradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var colors: IntArray? = null

    fun setGradientColors(colors: IntArray) {
        this.colors = colors
        updateShader()
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradient spans the view's width, so it is rebuilt on every resize. A gradient set
        // before layout, at width 0, is replaced here.
        updateShader()
    }

    private fun updateShader() {
        val c = colors ?: return
        if (c.size == 1) {
            paint.shader = null
            setTextColor(c[0])
        } else {
            paint.shader = LinearGradient(0f, 0f, width.toFloat(), 0f, c, null, Shader.TileMode.CLAMP)
        }
    }
}
