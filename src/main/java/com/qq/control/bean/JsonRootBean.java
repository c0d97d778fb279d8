/*
 * Top-level holder that ties the other beans together. It keeps three strings plus one Ads,
 * Attribution, SelectModule, Thinking and Tools object, each reached through a getter and setter
 * pair. Nothing here creates the nested objects, so every getter returns null until its setter has
 * been called. Callers that chain calls such as getAds().getList() must check each step. toString
 * delegates to each nested object's own toString, so printing the root prints the whole tree.
 */
package com.qq.control.bean;

public class JsonRootBean {
    private Ads ads;
    private Attribution attribution;
    private String country;
    private String platform;
    private String sdkVersion;
    private SelectModule selectModule;
    private Thinking thinking;
    private Tools tools;

    public String getCountry() {
        return this.country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPlatform() {
        return this.platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getSdkVersion() {
        return this.sdkVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public Thinking getThinking() {
        return this.thinking;
    }

    public void setThinking(Thinking thinking) {
        this.thinking = thinking;
    }

    public Attribution getAttribution() {
        return this.attribution;
    }

    public void setAttribution(Attribution attribution) {
        this.attribution = attribution;
    }

    public Ads getAds() {
        return this.ads;
    }

    public void setAds(Ads ads) {
        this.ads = ads;
    }

    public Tools getTools() {
        return this.tools;
    }

    public void setTools(Tools tools) {
        this.tools = tools;
    }

    public SelectModule getSelectModule() {
        return this.selectModule;
    }

    public void setSelectModule(SelectModule selectModule) {
        this.selectModule = selectModule;
    }

    public String toString() {
        // A nested object that was never set prints as the word null, for example ads=null, rather
        // than throwing.
        return "JsonRootBean{country='" + this.country + "', platform='" + this.platform + "', sdkVersion='" + this.sdkVersion + "', thinking=" + this.thinking + ", attribution=" + this.attribution + ", ads=" + this.ads + ", tools=" + this.tools + ", selectModule=" + this.selectModule + '}';
    }
}
