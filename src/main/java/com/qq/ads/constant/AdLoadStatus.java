/*
 * Ad load and display states as plain int codes numbered one to seven.
 */
package com.qq.ads.constant;

/**
 * 广告加载状态
 */
public interface AdLoadStatus {
    int AD_DEFAULT = 1;
    int AD_REQUESTING = 2;
    int AD_LOADED = 3;
    int AD_NO_FILL = 4;
    int AD_PLAYING = 5;
    int AD_CLOSE = 6;
    int AD_TIMEOUT = 7;
}
