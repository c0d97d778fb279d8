/* Stand-in for XBanner (the item model a banner shows): not the vendor's code. */
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
