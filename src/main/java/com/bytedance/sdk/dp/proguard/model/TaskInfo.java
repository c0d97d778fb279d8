/*
 * Mutable description of a task: an id, name, priority, retry count and start and end times, all
 * stored as given.
 */
package com.bytedance.sdk.dp.proguard.model;

public class TaskInfo {
    private long taskId;
    private String taskName;
    private int priority;
    private int retryCount;
    private long startTime;
    private long endTime;

    public long getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * Any int is accepted, and nothing here compares or bounds priorities.
     */
    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    /**
     * Start and end times are set independently, and nothing checks that the end follows the
     * start.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public long getStartTime() {
        return startTime;
    }
}
