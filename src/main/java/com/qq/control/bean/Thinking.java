/*
 * Holds an app id, app name, url and enabled flag behind getters and setters; unlike the other
 * flagged beans it has no list, and its strings stay null until set.
 */
package com.qq.control.bean;

public class Thinking {
    private String appId;
    private String appName;
    private boolean isEnable;
    private String url;

    public String getAppId() {
        return this.appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return this.appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The boolean getter is named getIsEnable rather than isEnable, as in the other beans; the
     * flag is false until set.
     */
    public boolean getIsEnable() {
        return this.isEnable;
    }

    public void setIsEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }

    public String toString() {
        return "Thinking{appId='" + this.appId + "', appName='" + this.appName + "', url='" + this.url + "', isEnable=" + this.isEnable + '}';
    }
}
