/* Stand-in for the GroMore mediation core (registry of adapter configurations by name): not the vendor's code. */
package mediation.sdk.core.config.registry;

import com.bytedance.msdk.adapter.config.ITTAdapterConfiguration;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdapterRegistry {
    private static final AdapterRegistry INSTANCE = new AdapterRegistry();

    private final Map<String, ITTAdapterConfiguration> configurations = new ConcurrentHashMap<>();

    private AdapterRegistry() {
    }

    public static AdapterRegistry getInstance() {
        return INSTANCE;
    }

    /** Registers (or replaces, or with null removes) the configuration of an adapter. */
    public void register(String adapterName, ITTAdapterConfiguration configuration) {
        if (adapterName == null) {
            return;
        }
        if (configuration == null) {
            configurations.remove(adapterName);
        } else {
            configurations.put(adapterName, configuration);
        }
    }

    /** The configuration registered under that name, or null. */
    public ITTAdapterConfiguration getAdapterConfiguration(String adapterName) {
        return adapterName == null ? null : configurations.get(adapterName);
    }
}
