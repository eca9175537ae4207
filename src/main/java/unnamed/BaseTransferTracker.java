/*
 * Feeds transfer progress to registered bandwidth trackers: beginTracking stores the spec and
 * opens a transfer, addBytes adds to each tracker's pending sample, and endTracking closes the
 * sample and clears the spec. For a source built with true, every call reads the stored spec, so
 * the calls must come in that order. A source built with false leaves every tracker untouched.
 * Each tracker is updated while holding its own lock. A tracker's sample clock starts with its
 * first active transfer, and each finished transfer can feed its bitrate estimate.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;

public abstract class BaseTransferTracker implements TransferSource {
    public final ArrayList listeners;
    public final boolean enabled;
    /**
     * Bounds every loop below and grows only when addListener adds a new tracker, so it matches
     * the list size.
     */
    public int listenerCount;
    public TransferSpec dataSpec;

    /**
     * The flag decides whether any tracker is updated at all: with false, begin, add and end
     * change no tracker state.
     */
    public BaseTransferTracker(boolean isNetwork) {
        enabled = isNetwork;
        listeners = new ArrayList<>(1);
    }

    @Override
    public final void addListener(BandwidthTracker listener) {
        // Nulls are rejected before the list is touched.
        if (listener == null) throw new NullPointerException();
        ArrayList list = listeners;
        // contains uses equals, so a tracker already present is not added again and is not counted
        // twice per transfer.
        if (!list.contains(listener)) {
            list.add(listener);
            listenerCount++;
        }
    }

    /**
     * Bytes only pile up in each tracker's sampleBytes; nothing is timed or estimated until
     * endTracking.
     */
    public final void addBytes(int bytesTransferred) {
        TransferSpec dataSpec = this.dataSpec;
        String deviceInfo = PlatformInfo.description;
        for (int i = 0; i < listenerCount; i++) {
            BandwidthTracker listener = (BandwidthTracker) this.listeners.get(i);
            boolean enabled = this.enabled;
            synchronized (listener) {
                TrackSet defaults = BandwidthTracker.defaults;
                boolean counted;
                if (enabled) {
                    // Reads the spec, so a transfer must have begun.
                    int flags = dataSpec.flags;
                    counted = true;
                } else {
                    counted = false;
                }
                if (counted) {
                    listener.sampleBytes += (long) bytesTransferred;
                }
            }
        }
    }

    /**
     * Closes a transfer on every tracker: it adds the time since the sample started and the
     * pending bytes to the totals, may record a bitrate sample and refresh the estimate, and
     * lowers the active count.
     */
    public final void endTracking() {
        TransferSpec dataSpec = this.dataSpec;
        String deviceInfo = PlatformInfo.description;
        for (int i = 0; i < listenerCount; i++) {
            BandwidthTracker listener = (BandwidthTracker) this.listeners.get(i);
            boolean enabled = this.enabled;
            synchronized (listener) {
                TrackSet defaults = BandwidthTracker.defaults;
                boolean counted;
                if (enabled) {
                    int flags = dataSpec.flags;
                    counted = true;
                } else {
                    counted = false;
                }
                if (counted) {
                    // Precondition: a matching beginTracking must already have raised this
                    // tracker's active count.
                    StateChecks.checkState(listener.activeTransfers > 0);
                    listener.clock.getClass();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Elapsed wall time since the sample window opened, narrowed to int
                    // milliseconds.
                    int elapsedMs = (int) (elapsedRealtime - listener.sampleStartMs);
                    listener.totalElapsedMs += (long) elapsedMs;
                    long totalBytes = listener.totalBytes;
                    long sampleBytes = listener.sampleBytes;
                    // Totals grow whether or not a sample is recorded below.
                    listener.totalBytes = totalBytes + sampleBytes;
                    // Example: 100000 bytes over 400 ms gives 100000*8000/400 = 2,000,000 bits per
                    // second with weight sqrt(100000) = 316. With 0 ms elapsed no sample is taken,
                    // and sampleBytes and sampleStartMs are left for the next call.
                    if (elapsedMs > 0) {
                        // Samples are weighted by the square root of their size, in bits per second.
                        listener.bitrateSamples.addSample((int) Math.sqrt(sampleBytes), sampleBytes * 8000.0F / elapsedMs);
                        // The estimate is replaced only once 2000 ms or 524288 bytes have been
                        // seen in total. Before that, reportSample receives the earlier estimate.
                        if (listener.totalElapsedMs >= 2000L || listener.totalBytes >= 524288L) {
                            listener.bitrateEstimate = (long) listener.bitrateSamples.estimate();
                        }
                        listener.reportSample(elapsedMs, listener.sampleBytes, listener.bitrateEstimate);
                        // The next sample window starts at the moment this one was measured.
                        listener.sampleStartMs = elapsedRealtime;
                        listener.sampleBytes = 0L;
                    }
                    listener.activeTransfers--;
                }
            }
        }
        // Cleared after all trackers are updated, so a later addBytes or endTracking on an enabled
        // source needs a new beginTracking first.
        this.dataSpec = null;
    }

    /**
     * Only dereferences each listener and changes no state.
     */
    public final void validateListeners() {
        for (int i = 0; i < listenerCount; i++) {
            ((BandwidthTracker) this.listeners.get(i)).getClass();
        }
    }

    /**
     * The sample clock starts only when a tracker goes from 0 to 1 active transfers, so
     * overlapping transfers share one window. The spec must be stored before the loop because
     * enabled sources read it there.
     */
    public final void beginTracking(TransferSpec dataSpec) {
        this.dataSpec = dataSpec;
        for (int i = 0; i < listenerCount; i++) {
            BandwidthTracker listener = (BandwidthTracker) this.listeners.get(i);
            boolean enabled = this.enabled;
            synchronized (listener) {
                TrackSet defaults = BandwidthTracker.defaults;
                boolean counted;
                if (enabled) {
                    int flags = dataSpec.flags;
                    counted = true;
                } else {
                    counted = false;
                }
                if (counted) {
                    if (listener.activeTransfers == 0) {
                        listener.clock.getClass();
                        listener.sampleStartMs = SystemClock.elapsedRealtime();
                    }
                    listener.activeTransfers++;
                }
            }
        }
    }
}
