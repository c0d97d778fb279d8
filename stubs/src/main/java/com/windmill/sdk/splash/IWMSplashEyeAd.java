/* Stand-in for the WindMill ads SDK (the small "splash eye" view left after a splash; the stand-in never makes one): not the vendor's code. */
package com.windmill.sdk.splash;

public interface IWMSplashEyeAd {
}
