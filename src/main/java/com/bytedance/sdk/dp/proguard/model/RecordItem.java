/*
 * Mutable record with text fields, two long time values and three int counters. Of these, only
 * name and url can be read back through accessors.
 */
package com.bytedance.sdk.dp.proguard.model;

public class RecordItem {
    private String name;
    private String author;
    private String url;
    private long createdAt;
    private long updatedAt;
    private String note;
    private int position;
    private String tag;
    private int progress;
    private int count;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Position, progress and count each accept any int with no range check.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Both time fields are stored as given. There is no unit conversion, and nothing checks that
     * the update time follows the creation time.
     */
    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
