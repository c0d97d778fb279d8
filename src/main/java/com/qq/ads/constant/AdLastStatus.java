/*
 * Three named states for how the latest ad load ended.
 */
package com.qq.ads.constant;

public enum AdLastStatus {
    LAST_DEFAULT,
    LAST_LOADED,
    LAST_NO_FILL,
}
