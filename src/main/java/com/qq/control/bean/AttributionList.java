/*
 * Plain holder for the type, app key and channel id of one attribution entry, each null until set.
 */
package com.qq.control.bean;

public class AttributionList {
    private String appKey;
    private String channelId;
    private String type;

    public String getAppKey() {
        return this.appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getChannelId() {
        return this.channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The printed label is List rather than the class name, and the fields appear in the order
     * type, appKey, channelId.
     */
    public String toString() {
        return "List{type='" + this.type + "', appKey='" + this.appKey + "', channelId='" + this.channelId + "'}";
    }
}
