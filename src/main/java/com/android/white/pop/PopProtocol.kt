/*
 * Shows a consent popup whose text comes from the protocol_content1 format filled with the app
 * name. The app name is bolded, and two bracketed markers are coloured and made tappable, opening
 * the terms of use and the privacy page through UtilCommon. The agree and refuse buttons forward
 * to the Context only if that Context implements IProtocolActionListener, and both buttons always
 * close the popup.
 */
package com.android.white.pop

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.android.white.UtilCommon
import com.dorvaria.quan.videowzproject.R

class PopProtocol(private val mContext: Context) : PopBase(mContext) {
    /**
     * Assigned in init from the content view and read by initContent, so it must be set before
     * initContent runs.
     */
    private val tvProtocolContent: TextView
    /**
     * The host is found by checking the Context passed to the constructor, not through a separate
     * listener argument.
     */
    interface IProtocolActionListener {
        fun onRefuseClickListener()
        fun onAgreeClickListener()
    }

    /**
     * setContentView must come before contentView.findViewById and initContent; otherwise the text
     * view lookup has no view to search.
     */
    init {
        this.setBackgroundDrawable(null)
        val view = LayoutInflater.from(mContext).inflate(R.layout.pop_protocol_v2, null)
        setContentView(view)
        tvProtocolContent = contentView.findViewById(R.id.tv_content)
        initContent()
        view.findViewById<View>(R.id.tv_protocol_agree).setOnClickListener {
            // If the Context does not implement the interface, the button only dismisses the
            // popup.
            if (mContext is IProtocolActionListener) {
                mContext.onAgreeClickListener()
            }
            dismiss()
        }
        view.findViewById<View>(R.id.tv_protocol_refuse).setOnClickListener {
            if (mContext is IProtocolActionListener) {
                mContext.onRefuseClickListener()
            }
            dismiss()
        }
    }

    /**
     * Builds the styled text by formatting the string, finding the app name and both markers with
     * indexOf, and attaching spans at those ranges. Each marker must appear in the formatted text,
     * because indexOf returns -1 and setSpan rejects a negative start; only the first occurrence
     * of each is styled.
     */
    private fun initContent() {
        val spannableStringBuilder = SpannableStringBuilder()
        val contentFormat = mContext.getString(R.string.protocol_content1)
        val content = String.format(contentFormat, mContext.getString(R.string.app_name))
        val appname = mContext.getString(R.string.app_name)
        // Searches the formatted text, so a name substituted through the format argument is found
        // in that text.
        val startIndex1 = content.indexOf(appname)
        val startIndex2 = content.indexOf("《用户协议》")
        val startIndex3 = content.indexOf("《隐私政策》")
        val clickableSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                UtilCommon.openTermOfUse(mContext)
            }
        }
        val clickableSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                //隐私政策点击事件
                UtilCommon.openPrivacy(mContext)
            }
        }
        // There are two colour spans because one span object covers only one range; setting the
        // same object a second time moves it.
        val foregroundColorSpan1 =
            ForegroundColorSpan(mContext.resources.getColor(R.color.main_color))
        val foregroundColorSpan2 =
            ForegroundColorSpan(mContext.resources.getColor(R.color.main_color))
        val styleSpan1 = StyleSpan(Typeface.BOLD) //设置文本样式
        spannableStringBuilder.append(content) //将内容添加到SpannableStringBuilder当中,否则无效果
        // A marker found at index 10 gets the range 10 to 16, since each bracketed marker is six
        // characters long.
        spannableStringBuilder.setSpan(
            clickableSpan1,
            startIndex2,
            startIndex2 + "《用户协议》".length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        ) //注意在没有给TextView设置MovementMethod的情况下无效
        spannableStringBuilder.setSpan(
            clickableSpan2,
            startIndex3,
            startIndex3 + "《隐私政策》".length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        ) //注意在没有给TextView设置MovementMethod的情况下无效
        spannableStringBuilder.setSpan(
            foregroundColorSpan1,
            startIndex2,
            startIndex2 + "《用户协议》".length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableStringBuilder.setSpan(
            foregroundColorSpan2,
            startIndex3,
            startIndex3 + "《隐私政策》".length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        // Bolds only the first appearance of the app name; later appearances keep the plain style.
        spannableStringBuilder.setSpan(
            styleSpan1,
            startIndex1,
            startIndex1 + appname.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        // A transparent highlight removes the coloured background that otherwise flashes on a
        // tapped link.
        tvProtocolContent.highlightColor = Color.TRANSPARENT
        tvProtocolContent.movementMethod = LinkMovementMethod.getInstance() //点击事件必须加上
        // The text is assigned after the movement method is set; without LinkMovementMethod the
        // clickable spans would not get taps.
        tvProtocolContent.text = spannableStringBuilder
    }

    /**
     * The popup is placed at the parent's top-left corner and stays open until one of the two
     * buttons is tapped.
     */
    fun show(parent: View) {
        showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)
    }

}
