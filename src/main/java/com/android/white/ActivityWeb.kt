/*
 * Shows a web page in a WebView. startActivity packs url and title into intent extras, and
 * onCreate reads them back to set the bar title and load the URL. Clicking the bar finishes the
 * activity.
 */
package com.android.white

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import app.binding.WebPageBinding
import com.android.white.base.ActivityBase

/**
 * 网页：用户协议、隐私政策、新闻详情
 */
class ActivityWeb : ActivityBase<WebPageBinding>() {

    companion object {
        fun startActivity(context: Context, url: String, title: String) {
            val intent = Intent(context, ActivityWeb::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so
            // the flag is added only in that case.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun createBinding(): WebPageBinding = WebPageBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind.aboutUsTitle.setCustomBarTitle(intent.getStringExtra("title") ?: "")
        bind.aboutUsTitle.setCustomBarClickListener { finish() }
        bind.webview.webViewClient = WebViewClient()
        bind.webview.loadUrl(intent.getStringExtra("url") ?: "")
    }
}
