/*
 * Resolves bidding tokens and bidding info for a named ad adapter from one of two sources. Custom
 * configurations registered on this instance are checked first. The AdapterRegistry singleton is
 * consulted only when no custom configuration matches the name. Callers must register custom
 * configurations before asking for tokens, or the registry answer is used instead.
 */
package mediation.sdk.core.adapter.bidding;

import android.content.Context;
import android.text.TextUtils;

import mediation.sdk.core.config.registry.AdapterRegistry;

import com.bytedance.msdk.adapter.config.ITTAdapterConfiguration;
import com.bytedance.msdk.adapter.util.Preconditions;
import com.bytedance.msdk.api.v2.ad.custom.init.GMCustomAdapterConfiguration;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BiddingTokenManager {
    /**
     * Keyed by adapter name. ConcurrentHashMap rejects null keys and values, so registration needs
     * both to be non-null.
     */
    private final Map<String, GMCustomAdapterConfiguration> configurations;

    public ITTAdapterConfiguration findTtConfiguration(String adapterName) {
        return AdapterRegistry.getInstance().getAdapterConfiguration(adapterName);
    }

    public GMCustomAdapterConfiguration getConfiguration(String adapterName) {
        // Null or empty names return early, which also avoids the NullPointerException that
        // ConcurrentHashMap.get throws for a null key.
        if (TextUtils.isEmpty(adapterName)) {
            return null;
        }
        return configurations.get(adapterName);
    }

    public String getBiddingToken(Context context, Map<String, Object> localMap, String adapterName) {
        Preconditions.checkNotNull(context);
        String token = null;
        GMCustomAdapterConfiguration mediation = getConfiguration(adapterName);
        // A custom configuration shadows any registry entry with the same name.
        if (mediation != null) {
            token = mediation.getBiddingToken(context, localMap);
        } else {
            ITTAdapterConfiguration tt = findTtConfiguration(adapterName);
            if (tt != null) {
                token = tt.getBiddingToken(context, localMap);
            }
        }
        // Null when neither source knows the adapter, or when the chosen configuration itself
        // returns null.
        return token;
    }

    public Map<String, Object> getBiddingInfo(Context context, Map<String, Object> localMap, String adapterName) {
        Preconditions.checkNotNull(context);
        Map<String, Object> result = null;
        GMCustomAdapterConfiguration mediation = getConfiguration(adapterName);
        if (mediation != null) {
            // The custom path always builds a fresh map with two keys, whose values may be null.
            // The registry path returns whatever map that adapter supplies.
            result = new HashMap<>();
            result.put("buyerId", mediation.getBiddingToken(context, localMap));
            result.put("sdkInfo", mediation.getSdkInfo(context, localMap));
        } else {
            ITTAdapterConfiguration tt = findTtConfiguration(adapterName);
            if (tt != null) {
                result = tt.getBiddingTokenMap(context, localMap);
            }
        }
        return result;
    }

    public void registerConfiguration(String adapterName, GMCustomAdapterConfiguration configuration) {
        // Registering the same name again replaces the earlier entry.
        configurations.put(adapterName, configuration);
    }

    public BiddingTokenManager() {
        this.configurations = new ConcurrentHashMap<>();
    }
}
