/*
 * A text view that replaces the normal text rendering and instead draws its text rotated a quarter
 * turn, one character at a time.
 */
package com.android.white.util

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class VerticalTextView : AppCompatTextView {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    //自定义绘图：重写textView的onDraw方法，绘制竖向文字：
    override fun onDraw(canvas: Canvas) {
        val text = text.toString()
        val textHeight = paint.textSize
        canvas.save()
        canvas.rotate(-90f, (width / 2).toFloat(), (height / 2).toFloat())
        canvas.translate(-height.toFloat(), 0f)

        //坐标系旋转过后每个文字想什么方向移动。
        for (i in text.indices) {
            // Each character gets its own baseline, one text size further along the rotated axis
            // than the one before, so characters stack instead of sharing a line.
            canvas.drawText(text[i].toString(), 0f, textHeight * (i + 1), paint)
        }
        canvas.restore()
    }
}
