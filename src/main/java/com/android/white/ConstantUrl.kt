/*
 * Addresses of the user agreement and privacy policy web pages.
 */
package com.android.white

object ConstantUrl {
    // 用户服务协议
    const val URL_TERM_OF_USE= "http://cdn.app.example/docs/user_agreement.html"
    // 隐私政策
    const val URL_PRIVACY = "http://cdn.app.example/docs/privacy_policy.html"
}
