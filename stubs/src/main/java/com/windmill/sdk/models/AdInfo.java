/* Stand-in for the WindMill ads SDK (facts about the ad that filled; always the one stand-in network): not the vendor's code. */
package com.windmill.sdk.models;

public class AdInfo {
    private final String networkPlacementId;
    private final String scene;

    public AdInfo(String networkPlacementId, String scene) {
        this.networkPlacementId = networkPlacementId;
        this.scene = scene;
    }

    public int getNetworkId() {
        return 9;
    }

    public String getNetworkName() {
        return "sigmob";
    }

    public String getNetworkPlacementId() {
        return networkPlacementId;
    }

    /** Extra network data as JSON; the stand-in network has none. */
    public String getNetWorkOptions() {
        return null;
    }

    public String getScene() {
        return scene;
    }

    /** eCPM in cents, as a decimal string. */
    public String geteCPM() {
        // Fixed here; the real SDK gives the filled ad's price.
        return "12.5";
    }

    public boolean isHeaderBidding() {
        return false;
    }

    @Override
    public String toString() {
        return "AdInfo{networkId=" + getNetworkId() + ", networkName=" + getNetworkName()
                + ", placementId=" + networkPlacementId + ", eCPM=" + geteCPM() + ", scene=" + scene + "}";
    }
}
