/*
 * Mutable holder for one download: its id, the path of its file and a state code, set and read
 * through plain accessors with no checks.
 */
package com.bytedance.sdk.dp.proguard.model;

public class DownloadInfo {
    private long downloadId;
    private String filePath;
    /**
     * Stored as given, and starts at 0 until set.
     */
    private int state;

    public long getDownloadId() {
        return downloadId;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setDownloadId(long downloadId) {
        this.downloadId = downloadId;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getState() {
        return state;
    }
}
