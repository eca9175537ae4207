// Stand-in: Media3's DefaultBandwidthMeter under a renamed name: its event dispatcher's listeners (the player's
// analytics among them), which the player's release removes; and the transfer counts BaseTransferTracker keeps in it
// (bytes of the open sample window, open transfers, totals, the weighted bitrate samples and the estimate, reported to
// the listeners that hear samples). defaults holds the estimate, in bits per second, before any sample.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class BandwidthTracker {
    public static final class Dispatcher {
        public final CopyOnWriteArrayList<ListenerHolder> listeners = new CopyOnWriteArrayList<>();
    }

    public interface SampleListener {
        void onBandwidthSample(int elapsedMs, long bytes, long bitrateEstimate);
    }

    public static final TrackSet defaults = new TrackSet(new Object[]{1_000_000L});

    public final Dispatcher eventDispatcher = new Dispatcher();
    public final ConfigStore clock = new ConfigStore();
    public final SlidingPercentile bitrateSamples = new SlidingPercentile(2000);
    public int activeTransfers;
    public long sampleStartMs;
    public long sampleBytes;
    public long totalElapsedMs;
    public long totalBytes;
    public long bitrateEstimate = (Long) defaults.get(0);

    public void reportSample(int elapsedMs, long bytes, long bitrateEstimate) {
        for (ListenerHolder holder : this.eventDispatcher.listeners) {
            if (!holder.released && holder.listener instanceof SampleListener) {
                ((SampleListener) holder.listener).onBandwidthSample(elapsedMs, bytes, bitrateEstimate);
            }
        }
    }
}
