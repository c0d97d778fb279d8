/*
 * Custom title bar that inflates its own layout with an icon and a title. It applies XML
 * attributes for the icon, title text, title colour and background, and lets callers set the click
 * action and change the title later.
 */
package com.android.white

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorvaria.quan.videowzproject.R

class CustomToolBar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private var barIcon: ImageView? = null

    private var barTitle: TextView? = null

    init {
        // 加载xml布局
        val view = View.inflate(context, R.layout.title_custom_bar_layout, this)
        barTitle = findViewById(R.id.custom_bar_title)
        barIcon = findViewById(R.id.custom_bar_title_icon)

        // 定义一个styleable的数组
        val attributes = context.obtainStyledAttributes(attributeSet, R.styleable.CustomToolBar)
        // 组件上添加的属性的值
        val barLeftIconResource =
            attributes.getResourceId(R.styleable.CustomToolBar_myBarTitleIcon, R.mipmap.nav_back)
        val barTitle = attributes.getString(R.styleable.CustomToolBar_myBarTitleText)
        // Colours are read as resource IDs. A literal colour value that is not a resource
        // reference falls back to the default.
        val barTitleColor =
            attributes.getResourceId(R.styleable.CustomToolBar_myBarTitleColor, R.color.white)
        val barBackgroundColor = attributes.getResourceId(
            R.styleable.CustomToolBar_myBarBackgroundColor,
            R.color.green
        )

        barIcon!!.setImageResource(barLeftIconResource)
        this.barTitle!!.text = barTitle
        this.barTitle!!.setTextColor(resources.getColor(barTitleColor))

        // view is the toolbar itself, so the background covers the whole bar.
        view.setBackgroundResource(barBackgroundColor)
        // The typed array must be recycled after all reads, and it is not used after this line.
        attributes.recycle() // 对styleable 进行回收操作
    }

    fun setCustomBarClickListener(listener: OnClickListener) {
        // The listener is set on the whole bar, so a tap anywhere on it triggers the listener.
        this.setOnClickListener(listener)
    }

    fun setCustomBarTitle(content: String) {
        barTitle!!.text = content
    }
}
