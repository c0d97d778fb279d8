/* Stand-in for the WindMill ads SDK (what every ad request carries): not the vendor's code. */
package com.windmill.sdk.base;

import java.util.Map;

public abstract class WMAdRequest {
    private final String placementId;
    private final String userId;
    private final Map<String, Object> options;

    protected WMAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
        this.userId = userId;
        this.options = options;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getUserId() {
        return userId;
    }

    public Map<String, Object> getOptions() {
        return options;
    }

    /** The "scene" option, or "" when none was given. */
    public String getScene() {
        Object scene = options == null ? null : options.get("scene");
        return scene == null ? "" : String.valueOf(scene);
    }
}
