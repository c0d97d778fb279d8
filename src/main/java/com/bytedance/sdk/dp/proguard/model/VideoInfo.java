/*
 * Mutable description of one video: ids and URLs, frame size, bitrate, codec, a VideoQuality
 * value, text fields, duration and several flags. Each accessor reads or writes one field with no
 * validation. Object fields start null, numbers 0 and flags false unless set.
 */
package com.bytedance.sdk.dp.proguard.model;

public class VideoInfo {

    private String videoId;
    private String playUrl;
    private String coverUrl;
    private String source;
    /**
     * Height and width are independent ints, and no aspect ratio or positive value is enforced.
     */
    private int height;
    private int width;
    private int bitrate;
    private String codec;
    /**
     * Held by reference, so getQuality returns the same object that was passed to setQuality.
     */
    private VideoQuality quality;
    private String subtitle;
    private long duration;
    private String category;
    private boolean featured;
    private boolean playable;
    private boolean downloadable;
    /**
     * These explicit defaults of 0 and false match what Java assigns anyway.
     */
    private int playCount = 0;
    private boolean cached = false;
    private int sortOrder;

    public String getPlayUrl() {
        return playUrl;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getBitrate() {
        return bitrate;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public void setCodec(String codec) {
        this.codec = codec;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Stored as given, with no unit conversion.
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCached(boolean cached) {
        this.cached = cached;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setQuality(VideoQuality quality) {
        this.quality = quality;
    }

    public void setDownloadable(boolean downloadable) {
        this.downloadable = downloadable;
    }

    public void setFeatured(boolean featured) {
        this.featured = featured;
    }

    /**
     * Returns only the stored flag, so a null or empty playUrl does not make it false.
     */
    public boolean isPlayable() {
        return playable;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setPlayable(boolean playable) {
        this.playable = playable;
    }

    public String getCodec() {
        return codec;
    }

    public String getSource() {
        return source;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getCategory() {
        return category;
    }

    public int getPlayCount() {
        return playCount;
    }

    public boolean isFeatured() {
        return featured;
    }

    /**
     * Reflects only what setCached last stored; nothing here inspects a cache.
     */
    public boolean isCached() {
        return cached;
    }

    public VideoQuality getQuality() {
        return quality;
    }
}
