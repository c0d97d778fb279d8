/*
 * Groups record items under a title, subtitle, index and rating. The items are collected in a list
 * that is created on the first add.
 */
package com.bytedance.sdk.dp.proguard.model;

import java.util.ArrayList;
import java.util.List;

public class RecordGroup {
    private int index;
    private String title;
    private String subtitle;
    private float rating;
    private List<RecordItem> items;

    public String getSubtitle() {
        return subtitle;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Null items are dropped without error, while duplicates are kept in insertion order.
     */
    public void addItem(RecordItem recordItem) {
        if (recordItem != null) {
            if (items == null) {
                items = new ArrayList<>();
            }
            items.add(recordItem);
        }
    }

    /**
     * Returns null until a non-null item is added, and the live list after that, so changes made
     * by a caller affect the group.
     */
    public List<RecordItem> getItems() {
        return items;
    }
}
