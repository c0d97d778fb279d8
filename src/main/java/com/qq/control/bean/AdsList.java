/*
 * Plain mutable holder for eight string fields of one ads entry, each null until its own setter
 * runs, with no validation or defaulting.
 */
package com.qq.control.bean;

/**
 * Its instances are the elements of the list that Ads.getList returns.
 */
public class AdsList {
    private String appKey;
    private String bannerId;
    private String interId;
    private String nativeId;
    private String region;
    private String rewardId;
    private String splashId;
    private String type;

    public String getAppKey() {
        return this.appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getInterId() {
        return this.interId;
    }

    public void setInterId(String interId) {
        this.interId = interId;
    }

    public String getBannerId() {
        return this.bannerId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public String getSplashId() {
        return this.splashId;
    }

    public void setSplashId(String splashId) {
        this.splashId = splashId;
    }

    public String getRewardId() {
        return this.rewardId;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public String getNativeId() {
        return this.nativeId;
    }

    public void setNativeId(String nativeId) {
        this.nativeId = nativeId;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRegion() {
        return this.region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * Builds the text by concatenation, so an unset field prints as null inside the quotes, for
     * example region='null'. Fields are printed starting with type and in a different order from
     * their declaration.
     */
    public String toString() {
        return "AdsList{type='" + this.type + "', appKey='" + this.appKey + "', bannerId='" + this.bannerId + "', splashId='" + this.splashId + "', interId='" + this.interId + "', rewardId='" + this.rewardId + "', nativeId='" + this.nativeId + "', region='" + this.region + "'}";
    }
}
