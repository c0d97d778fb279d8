/*
 * Holds tunable player settings as a mutable bean: scalar options on the outer class, plus a
 * StrategyConfig that groups seven min/max/step ranges held in nested classes. Each setter stores
 * its argument as is, with no range or cross-field checks, and each getter returns the stored
 * value. A caller therefore reads back exactly what it wrote, or the field default. Nested objects
 * are held by reference, so changes made through a returned StrategyConfig or range are seen by
 * every holder of this config.
 */
package com.bytedance.sdk.dp.proguard.model;

public class PlayerConfig {

    /**
     * The defaults below apply until a setter runs; fields without an initializer start at 0,
     * false or null.
     */
    private int speed = 1;
    private int concurrency = 2;
    private int mode;
    /**
     * Min, max and start bitrate default to -1 rather than 0, as do switchPoint, minBuffer and
     * maxBuffer.
     */
    private int minBitrate = -1;
    private int maxBitrate = -1;
    private int startBitrate = -1;
    private int autoPlay = 1;
    private int timeout = 60;
    /**
     * Has no initializer, so it stays 0 until setDelayMs is called.
     */
    private int delayMs;
    private int prefetch = 1;
    private int loopCount = 1;
    private int errorRetry = 0;
    private int switchPoint = -1;
    private int heartbeat = 60;
    private int windowSize = 30;
    private int minBuffer = -1;
    private int maxBuffer = -1;
    private int flags = 0;
    /**
     * These three counts start at 0 and are plain ints. Nothing in this class links them to the
     * PreloadConfig, BufferConfig or RetryConfig ranges.
     */
    private int preloadCount;
    private int bufferCount;
    private int retryCount;
    /**
     * Defaults to 2, the same as concurrency, but the two are set independently.
     */
    private int threadCount = 2;
    private long startPosition = 0;
    /**
     * Connect and play timeouts share one default, while stall and seek start higher. No
     * conversion is applied when they are set or read.
     */
    private long connectTimeout = 7000;
    private long readTimeout = 5000;
    private long playTimeout = 7000;
    private long stallTimeout = 12000;
    private long seekTimeout = 14000;
    /**
     * Null until setStrategyConfig is called, so getStrategyConfig can return null.
     */
    private StrategyConfig strategyConfig;
    /**
     * Off by default, like verbose.
     */
    private boolean enabled = false;
    private boolean verbose = false;
    private long probeInterval = 3000;
    private long reportInterval = 5000;
    /**
     * Defaults to 16; setPoolSize accepts any int, including 0 or negatives.
     */
    private int poolSize = 16;

    public int getPrefetch() {
        return prefetch;
    }

    public int getLoopCount() {
        return loopCount;
    }

    public int getStartBitrate() { return startBitrate; }

    public int getAutoPlay() {
        return autoPlay;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getMinBitrate() {
        return minBitrate;
    }

    public int getMaxBitrate() {
        return maxBitrate;
    }

    public int getSpeed() {
        return speed;
    }

    public int getDelayMs() { return delayMs; }

    public int getConcurrency() {
        return concurrency;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Returns the stored object itself, so edits made to it change this config.
     */
    public StrategyConfig getStrategyConfig() {
        return strategyConfig;
    }

    public int getPreloadCount() {
        return preloadCount;
    }

    public int getBufferCount() {
        return bufferCount;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getThreadCount() {
        return threadCount;
    }

    public int getErrorRetry() {
        return errorRetry;
    }

    public int getSwitchPoint() { return switchPoint; }

    public int getHeartbeat() { return heartbeat; }

    public int getWindowSize() { return windowSize; }

    public int getMinBuffer() {
        return minBuffer;
    }

    public int getMaxBuffer() {
        return maxBuffer;
    }

    public int getFlags() {
        return flags;
    }

    public void setPrefetch(int prefetch) {
        this.prefetch = prefetch;
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    /**
     * Any int is accepted, including values below minBitrate or above maxBitrate; nothing here
     * orders the three.
     */
    public void setStartBitrate(int startBitrate) { this.startBitrate = startBitrate; }

    public void setAutoPlay(int autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setMinBitrate(int minBitrate) {
        this.minBitrate = minBitrate;
    }

    public void setMaxBitrate(int maxBitrate) {
        this.maxBitrate = maxBitrate;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setDelayMs(int delayMs) { this.delayMs = delayMs; }

    public void setConcurrency(int concurrency) {
        this.concurrency = concurrency;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setPreloadCount(int preloadCount) {
        this.preloadCount = preloadCount;
    }

    public void setBufferCount(int bufferCount) {
        this.bufferCount = bufferCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setThreadCount(int threadCount) {
        this.threadCount = threadCount;
    }

    public void setErrorRetry(int errorRetry) {
        this.errorRetry = errorRetry;
    }

    public void setSwitchPoint(int switchPoint) { this.switchPoint = switchPoint; }

    public void setHeartbeat(int heartbeat) { this.heartbeat = heartbeat; }

    public void setWindowSize(int windowSize) { this.windowSize = windowSize; }

    /**
     * Min and max buffer are set independently, so nothing stops min from exceeding max.
     */
    public void setMinBuffer(int minBuffer) {
        this.minBuffer = minBuffer;
    }

    public void setMaxBuffer(int maxBuffer) {
        this.maxBuffer = maxBuffer;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setPoolSize(int poolSize) {
        this.poolSize = poolSize;
    }

    /**
     * The parameter is named timeout in this and the other long timeout setters, but each one
     * writes only its own field.
     */
    public void setConnectTimeout(long timeout) {
        this.connectTimeout = timeout;
    }

    public void setStartPosition(long position) {
        this.startPosition = position;
    }

    public void setReadTimeout(long timeout) {
        this.readTimeout = timeout;
    }

    public void setPlayTimeout(long timeout) {
        this.playTimeout = timeout;
    }

    public void setStallTimeout(long timeout) {
        this.stallTimeout = timeout;
    }

    public void setSeekTimeout(long timeout) {
        this.seekTimeout = timeout;
    }

    public void setProbeInterval(long interval) {
        this.probeInterval = interval;
    }

    public void setReportInterval(long interval) {
        this.reportInterval = interval;
    }

    /**
     * Stores the reference, so passing null removes all grouped ranges at once.
     */
    public void setStrategyConfig(StrategyConfig strategyConfig) {
        this.strategyConfig = strategyConfig;
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public long getPlayTimeout() {
        return playTimeout;
    }

    public long getStallTimeout() {
        return stallTimeout;
    }

    public long getSeekTimeout() {
        return seekTimeout;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public long getProbeInterval() {
        return probeInterval;
    }

    public long getReportInterval() {
        return reportInterval;
    }

    public int getPoolSize() {
        return poolSize;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public long getStartPosition() {
        return startPosition;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public long getReadTimeout() {
        return readTimeout;
    }
    /**
     * Range triple of min, max and step, all 0 until set. The classes that follow share this shape
     * and likewise validate nothing, so min may exceed max and step may be 0.
     */
    public static class PreloadConfig {
        private int min;
        private int max;
        private int step;

        public int getMin() {
            return min;
        }

        public int getMax() {
            return max;
        }

        public int getStep() {
            return step;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public void setMax(int max) {
            this.max = max;
        }

        public void setStep(int step) {
            this.step = step;
        }
    }

    /**
     * Same min/max/step triple as PreloadConfig, held in the buffer slot of StrategyConfig.
     */
    public static class BufferConfig {

        private int min;
        private int max;
        private int step;

        public int getMin() {
            return min;
        }

        public int getMax() {
            return max;
        }

        public int getStep() {
            return step;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public void setMax(int max) {
            this.max = max;
        }

        public void setStep(int step) {
            this.step = step;
        }
    }

    /**
     * Same triple, held in the retry slot of StrategyConfig.
     */
    public static class RetryConfig {
        private int min;
        private int max;
        private int step;

        public int getMin() {
            return min;
        }

        public int getMax() {
            return max;
        }

        public int getStep() {
            return step;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public void setMax(int max) {
            this.max = max;
        }

        public void setStep(int step) {
            this.step = step;
        }
    }

    /**
     * Same triple, held in the decode slot of StrategyConfig.
     */
    public static class DecodeConfig {
        private int min;
        private int max;
        private int step;

        public int getMin() {
            return min;
        }

        public int getMax() {
            return max;
        }

        public int getStep() {
            return step;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public void setMax(int max) {
            this.max = max;
        }

        public void setStep(int step) {
            this.step = step;
        }
    }

    /**
     * Same triple, held in the quality slot of StrategyConfig.
     */
    public static class QualityConfig {
        private int min;
        private int max;
        private int step;

        public int getMin() {
            return min;
        }

        public int getMax() {
            return max;
        }

        public int getStep() {
            return step;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public void setMax(int max) {
            this.max = max;
        }

        public void setStep(int step) {
            this.step = step;
        }
    }

    /**
     * Same triple, held in the resolution slot of StrategyConfig.
     */
    public static class ResolutionConfig {
        private int min;
        private int max;
        private int step;

        public int getMin() {
            return min;
        }

        public int getMax() {
            return max;
        }

        public int getStep() {
            return step;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public void setMax(int max) {
            this.max = max;
        }

        public void setStep(int step) {
            this.step = step;
        }
    }

    /**
     * Same triple, held in the bitrate slot of StrategyConfig.
     */
    public static class BitrateConfig {
        private int min;
        private int max;
        private int step;

        public int getMin() {
            return min;
        }

        public int getMax() {
            return max;
        }

        public int getStep() {
            return step;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public void setMax(int max) {
            this.max = max;
        }

        public void setStep(int step) {
            this.step = step;
        }
    }

    /**
     * Groups one range each for preload, retry, buffer, decode, quality, resolution and bitrate.
     * Each slot stays null until its setter runs, so readers must check before calling getMin,
     * getMax or getStep.
     */
    public static class StrategyConfig {
        private PreloadConfig preload;
        private RetryConfig retry;
        private BufferConfig buffer;
        private DecodeConfig decode;
        private QualityConfig quality;
        private ResolutionConfig resolution;
        private BitrateConfig bitrate;

        /**
         * Getters hand back the stored range object, so callers can adjust it in place.
         */
        public PreloadConfig getPreload() {
            return preload;
        }

        public void setBitrate(BitrateConfig bitrate) {
            this.bitrate = bitrate;
        }

        public void setPreload(PreloadConfig preload) {
            this.preload = preload;
        }

        public void setDecode(DecodeConfig decode) {
            this.decode = decode;
        }

        public void setRetry(RetryConfig retry) {
            this.retry = retry;
        }

        public void setQuality(QualityConfig quality) {
            this.quality = quality;
        }

        public void setResolution(ResolutionConfig resolution) {
            this.resolution = resolution;
        }

        public void setBuffer(BufferConfig buffer) {
            this.buffer = buffer;
        }

        public RetryConfig getRetry() {
            return retry;
        }

        public BufferConfig getBuffer() {
            return buffer;
        }

        public DecodeConfig getDecode() {
            return decode;
        }

        public QualityConfig getQuality() {
            return quality;
        }

        public ResolutionConfig getResolution() {
            return resolution;
        }

        public BitrateConfig getBitrate() {
            return bitrate;
        }
    }
}
