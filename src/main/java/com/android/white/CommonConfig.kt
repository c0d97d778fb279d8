/*
 * Persistent settings delegated through SPFDelegate under the name below; each property falls back
 * to the default passed to its delegate.
 */
package com.android.white

object CommonConfig : SPFDelegate() {
    override fun getSharedPreferencesName(): String {
        return "_protocol_config"
    }

    var permissionHintTime by long_(0L)
    var agreeProtocol by boolean_(false)//用户勾选了协议同意
    var requestIMEIPermission by boolean_(false) //已通知拉取读取环境参数权限
    var personalRecommend by boolean_(true)
    var myIcon by int_(0)
}
