/*
 * Holds Android package names of app market clients as string constants, one per field; fields in
 * an interface are implicitly public static final, so callers read them without creating any
 * instance.
 */
package com.qq.tools;

public interface MarketType {

    String huawei = "com.huawei.appmarket";   //华为
    String xiaomi = "com.xiaomi.market";   //小米
    String vivo = "com.bbk.appstore";   //VIVO
    String mappn = "com.mappn.gfan";
    String yingyonghui = "com.yingyonghui.market";   //应用汇
    String tencent = "com.tencent.android.qqdownloader";   //应用宝
    String wandouya = "com.wandoujia.phoenix2";  //豌豆荚
    String baidu = "com.baidu.appsearch";  //百度手机助手
    String google = "com.android.vending";  //Google Play
    String meizu = "com.meizu.mstore";   //Meizu应用商店
    String hiapk = "com.hiapk.marketpho";     //安卓市场
    String oppo = "com.oppo.market";      //Oppo应用市场
    String samsun = "com.sec.android.app.samsungapps"; // 三星商店
    String yulong = "com.yulong.android.coolmart"; // 酷派商店
    String dragon = "com.dragon.android.pandaspace";
    String lenovo = "com.lenovo.leos.appstore"; // 联想应用商店
    /**
     * Unlike every other value here, this package name does not begin with the com. prefix.
     */
    String zte = "zte.com.market"; // 中兴市场
    String qihoo = "com.qihoo.appstore";  //360手机市场
}
