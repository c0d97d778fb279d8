/*
 * Mutable holder for one installed app's display data: icon, name, package name and launcher class
 * name. All four fields start null and are read and written only through plain getters and
 * setters, with no validation or copying.
 */
package com.qq.tools;

import android.graphics.drawable.Drawable;

public class IAppInfo {

    private Drawable appIcon;

    private String appLauncherClassName;

    private String appName;

    private String appPkgName;


    public Drawable getAppIcon() {
        return this.appIcon;
    }

    public String getAppLauncherClassName() {
        return this.appLauncherClassName;
    }

    public String getAppName() {
        return this.appName;
    }

    public String getAppPkgName() {
        return this.appPkgName;
    }

    public void setAppIcon(Drawable appIcon) {
        this.appIcon = appIcon;
    }

    public void setAppLauncherClassName(String appLauncherClassName) {
        this.appLauncherClassName = appLauncherClassName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppPkgName(String appPkgName) {
        this.appPkgName = appPkgName;
    }
}
