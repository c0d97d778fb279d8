/*
 * Answers the DP SDK's privacy questions by refusing phone state and Android ID use, handing back
 * no IMEI, Android ID or IMSI, and reporting teenager mode off.
 */
package com.android.white.yxs

import com.bytedance.sdk.dp.IDPPrivacyController

class PraC: IDPPrivacyController() {
    override fun isCanUsePhoneState(): Boolean {
        return false
    }

    override fun getImei(): String {
        return ""
    }

    override fun getAndroidId(): String {
        return ""
    }

    override fun isCanUseAndroidId(): Boolean {
        return false
    }

    override fun getImsi(): String {
        return ""
    }

    override fun isTeenagerMode(): Boolean {
        return false
    }

}
