/*
 * Holds the parts of one ad slot (player settings, creative, ad data, tracking, extra data, report
 * and a timestamp) as a mutable bean that callers fill through setters and read back through
 * getters.
 */
package com.bytedance.sdk.dp.proguard.model;

public class AdSlotConfig {
    /**
     * Each object field starts null and stays null until its setter runs, so a caller reading any
     * getter must handle null.
     */
    private PlayerConfig playerConfig;
    private AdCreative creative;
    private AdData adData;
    private AdTracking tracking;
    private long timestamp;
    private AdExtra extra;
    private AdReport report;

    /**
     * Getters return the stored reference itself, so changes made through it are visible to every
     * holder of this config.
     */
    public PlayerConfig getPlayerConfig() {
        return playerConfig;
    }

    /**
     * The timestamp's unit is not fixed by this code.
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setAdData(AdData adData) {
        this.adData = adData;
    }

    public void setPlayerConfig(PlayerConfig playerConfig) {
        this.playerConfig = playerConfig;
    }

    public void setExtra(AdExtra extra) {
        this.extra = extra;
    }

    public void setTracking(AdTracking tracking) {
        this.tracking = tracking;
    }

    public void setReport(AdReport report) {
        this.report = report;
    }

    public void setCreative(AdCreative creative) {
        this.creative = creative;
    }

    public AdData getAdData() {
        return adData;
    }

    public AdCreative getCreative() {
        return creative;
    }

    public AdTracking getTracking() {
        return tracking;
    }

    public AdExtra getExtra() {
        return extra;
    }

    public AdReport getReport() {
        return report;
    }
}
