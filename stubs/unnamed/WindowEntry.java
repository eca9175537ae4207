// Stand-in: Media3's Timeline.Window under a renamed name: a window's media item, times, seekability and periods.
package unnamed;

public final class WindowEntry {
    public Object uid;
    public Object mediaItem;
    public Object manifest;
    public long presentationStartTimeMs;
    public long windowStartTimeMs;
    public long elapsedRealtimeEpochOffsetMs;
    public boolean isSeekable;
    public boolean isDynamic;
    public Object liveConfiguration;
    public long defaultPositionUs;
    public long durationUs;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
    public boolean isPlaceholder;

    public WindowEntry set(Object uid, Object mediaItem, Object manifest, long presentationStartTimeMs, long windowStartTimeMs,
            long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic, Object liveConfiguration,
            long defaultPositionUs, long durationUs, int firstPeriodIndex, int lastPeriodIndex) {
        this.uid = uid;
        this.mediaItem = mediaItem;
        this.manifest = manifest;
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeMs = windowStartTimeMs;
        this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        // Media3's set also marks the window live when a live configuration is given; this stub
        // only stores the configuration and has no isLive field.
        this.liveConfiguration = liveConfiguration;
        this.defaultPositionUs = defaultPositionUs;
        this.durationUs = durationUs;
        this.firstPeriodIndex = firstPeriodIndex;
        this.lastPeriodIndex = lastPeriodIndex;
        this.isPlaceholder = false;
        return this;
    }
}
