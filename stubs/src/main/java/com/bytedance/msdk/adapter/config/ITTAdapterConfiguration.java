/* Stand-in for the GroMore mediation SDK (an ad network adapter's bidding-token source): not the vendor's code. */
package com.bytedance.msdk.adapter.config;

import android.content.Context;

import java.util.Map;

public interface ITTAdapterConfiguration {
    String getBiddingToken(Context context, Map<String, Object> localExtra);

    Map<String, Object> getBiddingTokenMap(Context context, Map<String, Object> localExtra);
}
