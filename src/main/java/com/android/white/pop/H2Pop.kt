/*
 * Shows an XhBean's title and subtitle in a full-screen popup inflated from pop_h2_click. The
 * constructor looks up both text views once, show fills them from the bean before displaying, and
 * tapping the sub image closes it.
 */
package com.android.white.pop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.android.white.yxs.XhBean
import com.dorvaria.quan.videowzproject.R

class H2Pop(private val mContext: Context) : PopBase(mContext) {

    private val title: TextView
    private val content: TextView

    init {
        this.setBackgroundDrawable(null)
        // contentView must be assigned before the lookups below, since each findViewById reads
        // from it.
        contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_h2_click, null)
        title = contentView.findViewById(R.id.title)
        content = contentView.findViewById(R.id.content)
        contentView.findViewById<ImageView>(R.id.sub).setOnClickListener { dismiss() }
        initContent()
    }

    private fun initContent() {

    }


    fun show(parent: View, bean: XhBean) {
        title.text = bean.title
        content.text = bean.subtitle // Hong2 以 subtitle 传寓意
        showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)
    }

}
