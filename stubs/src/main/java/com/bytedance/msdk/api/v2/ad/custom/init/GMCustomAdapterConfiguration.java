/* Stand-in for the GroMore mediation SDK (base of a custom ad network's configuration; subclasses supply token and sdk info): not the vendor's code. */
package com.bytedance.msdk.api.v2.ad.custom.init;

import android.content.Context;

import java.util.Map;

public abstract class GMCustomAdapterConfiguration {
    public abstract String getBiddingToken(Context context, Map<String, Object> localExtra);

    public abstract String getSdkInfo(Context context, Map<String, Object> localExtra);
}
