/*
 * Loads the SDK's ad configuration into static fields and lets a second ad list override its first
 * ad entry. readConfigJsonAssets reads the bundled raw JSON into jsonRootBean and sets Unity mode
 * from its platform value. getOnLineConfig parses a fixed JSON string into ads and walks its
 * entries in order. An entry whose region list contains the device country is swapped in as the
 * first entry of jsonRootBean; any other entry has its non-empty fields copied onto that first
 * entry through checkDatas. The merge writes into the list created by the read, so the read has to
 * happen first, and all of this state is static and shared by every caller.
 */
package com.qq.control;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.qq.ads.R;
import com.qq.control.bean.Ads;
import com.qq.control.bean.AdsList;
import com.qq.control.bean.JsonRootBean;
import com.qq.tools.Loggers;
import com.qq.tools.ToolsUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;

/**
 * 初始化读取配置文件类
 */

public class ConfigurationList {

    private static final String TAG= "ConfigurationList";

    /**
     * Starts as an empty bean so the getter never returns null before a read; each successful read
     * replaces the whole object rather than updating it.
     */
    public static JsonRootBean jsonRootBean = new JsonRootBean();
    /**
     * Holds the ad list from getOnLineConfig; its entries end up either inserted into
     * jsonRootBean's list or copied field by field into that list's first entry.
     */
    public static Ads ads = new Ads();

    /**
     * 检查属性
     */
    private static void checkDatas(AdsList adsList){

        // Each field is copied only when non-empty, so an entry can override a few ids and keep
        // the rest from the bundled file; every write goes to entry 0, which must already exist or
        // get(0) throws IndexOutOfBoundsException.
        if(!TextUtils.isEmpty(adsList.getType())) {
            getJsonRootBean().getAds().getList().get(0).setType(adsList.getType());
        }
        if(!TextUtils.isEmpty(adsList.getAppKey())) {
            getJsonRootBean().getAds().getList().get(0).setAppKey(adsList.getAppKey());
        }

        if(!TextUtils.isEmpty(adsList.getBannerId())) {
            getJsonRootBean().getAds().getList().get(0).setBannerId(adsList.getBannerId());
        }

        if(!TextUtils.isEmpty(adsList.getSplashId())) {
            getJsonRootBean().getAds().getList().get(0).setSplashId(adsList.getSplashId());
        }
        if(!TextUtils.isEmpty(adsList.getInterId())) {
            getJsonRootBean().getAds().getList().get(0).setInterId(adsList.getInterId());
        }
        if(!TextUtils.isEmpty(adsList.getRewardId())) {
            getJsonRootBean().getAds().getList().get(0).setRewardId(adsList.getRewardId());
        }
        if(!TextUtils.isEmpty(adsList.getNativeId())) {
            getJsonRootBean().getAds().getList().get(0).setNativeId(adsList.getNativeId());
        }

        // Region is copied as well, so after a merge entry 0 carries the last non-empty region
        // that was applied to it.
        if(!TextUtils.isEmpty(adsList.getRegion())) {
            getJsonRootBean().getAds().getList().get(0).setRegion(adsList.getRegion());
        }
    }

    /**
     * 重组配置文件
     */
    private static void getOnLineConfig() {

        String adsJson = "{" +
                "   \"ads\": { " +
                "      \"isEnable\": true , " +
                "      \"list\": [" +
                "        { " +
                "           \"type\": \"Sigmob\", " +
                "           \"region\": \"\" " +
                "        } , " +
                "       { " +
                "           \"type\": \"Topon\", " +
                "           \"appKey\": \"312312\", " +
                "           \"bannerId\": \"3\", " +
                "           \"splashId\": \"5\", " +
                "           \"interId\": \"2\", " +
                "           \"rewardId\": \"1\", " +
                "           \"nativeId\": \"4\", " +
                "           \"region\": \"zh,tw,cn,us,jp\" " +
                "       }" +
                "   ]}" +
                "}";

        // Every call parses the string again and replaces the shared ads object.
        setAds( new Gson().fromJson(adsJson, Ads.class) );
        Loggers.LogE(TAG, ads.toString());

        String country = ToolsUtil.getSystemCountry();
        // The enable flag comes from the online config and overrides the one read from the bundled
        // file.
        getJsonRootBean().getAds().setIsEnable( getAds().getIsEnable());

        // Entries are applied in list order, so later ones win. With country "cn", Sigmob has an
        // empty region, so checkDatas writes type "Sigmob" into entry 0; Topon's region contains
        // "cn", so the Topon object then replaces entry 0. With a country not in the list, both
        // entries go through checkDatas, and Topon's ids and region overwrite entry 0.
        for(int i = 0; i < getAds().getList().size(); i ++) {
            // contains is a substring test on the whole comma-separated string, not a match
            // against separate codes.
            if(!TextUtils.isEmpty(getAds().getList().get(i).getRegion()) && getAds().getList().get(i).getRegion().contains(country)) {
                // Removing and then inserting at index 0 puts the same object held in ads into
                // entry 0. Any later checkDatas call therefore also changes that ads entry.
                getJsonRootBean().getAds().getList().remove(0);
                getJsonRootBean().getAds().getList().add(0, getAds().getList().get(i));
            } else {
                checkDatas(getAds().getList().get(i));
            }
        }
    }

    /**
     * 读取配置文件
     * @return
     */
    public static boolean readConfigJsonAssets() {

        InputStream stream = ToolsUtil.getApplication().getResources().openRawResource(R.raw.sdk_config);
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream));

        StringBuilder builderStr = new StringBuilder();
        String line;
        try {
            // Lines are joined without separators, which JSON tolerates between tokens.
            while ((line = reader.readLine()) != null) {
                builderStr.append(line);
            }
        } catch (IOException e) {
            // After an IOException, whatever text was read so far is still parsed below.
            e.printStackTrace();
        }

        final String json = builderStr.toString();
        // False is returned only when nothing was read; malformed JSON goes on to Gson.
        if(TextUtils.isEmpty(json)) {
            return false;
        }

        ConfigurationList.setJsonRootBean(new Gson().fromJson(json, JsonRootBean.class));
        // The platform value must be present, since it is lower-cased without a null check;
        // Locale.ROOT keeps the comparison independent of the device locale.
        if(getJsonRootBean().getPlatform().toLowerCase(Locale.ROOT).equals("unity")) {
            // Only sets Unity mode on and never resets it, so a later read with another platform
            // leaves it enabled.
            com.qq.ads.AdsCallbackCenter.setUnity(true);
        }
        Loggers.LogE(TAG,  jsonRootBean.toString());

        return true;
    }

    public static JsonRootBean getJsonRootBean() {
        return jsonRootBean;
    }

    public static void setJsonRootBean(JsonRootBean mJsonRootBean) {
        ConfigurationList.jsonRootBean = mJsonRootBean;
    }

    public static Ads getAds() {
        return ads;
    }

    public static void setAds(Ads ads) {
        ConfigurationList.ads = ads;
    }
}
