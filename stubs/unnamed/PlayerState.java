// Stand-in: Media3's ExoPlayer (ExoPlayerImpl) as the playback service builds, drives and releases it: a plain player
// over the media items it is given. prepare() reads each item's audio through the media source factory on the playback
// thread and measures it by its MPEG audio frames (MpegFrameHeader); with playWhenReady it plays by the clock, item after
// item, and its listeners hear each state change and a read failure. No decoder and no audio output.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PlayerState {
    public static final int STATE_IDLE = 1;
    public static final int STATE_BUFFERING = 2;
    public static final int STATE_READY = 3;
    public static final int STATE_ENDED = 4;

    /** Player.Listener: what the player tells its listeners. */
    public interface Listener {
        void onPlaybackStateChanged(int state);

        void onPlayerError(Exception error);
    }

    /** The listener set: listeners hear events on the application thread until it is released. */
    public static final class Listeners {
        public final CopyOnWriteArrayList<Listener> list = new CopyOnWriteArrayList<>();
        public boolean released;

        public final void add(Object listener) {
            if (!this.released) {
                this.list.add((Listener) listener);
            }
        }

        public final void sendEvent(int eventId, ErrorEvent event) {
            if (!this.released) {
                for (Listener listener : this.list) {
                    event.invoke(listener);
                }
            }
        }

        public final void release() {
            this.released = true;
            this.list.clear();
        }
    }

    /** The wake and Wi-Fi locks: held while the player plays. */
    public static final class StayAwakeLock {
        public boolean stayAwake;

        public final void setStayAwake(boolean stayAwake) {
            this.stayAwake = stayAwake;
        }
    }

    /** The items the player holds. */
    public final class Timeline {
        public final int getItemCount() {
            return PlayerState.this.items.size();
        }
    }

    public final Context context;
    public final Looper applicationLooper;
    public final SourceFactory sourceFactory;
    public final AudioAttrs audioAttributes;
    public final Listeners listeners = new Listeners();
    public final PlaybackController noisyReceiver;
    public final StayAwakeLock wakeLock = new StayAwakeLock();
    public final StayAwakeLock wifiLock = new StayAwakeLock();
    public DeviceIdListenerHolder deviceIdHolder;
    public final PlayerAttachment attachment;
    public final PlaybackLoop playbackLoop;
    public final HandlerWrapper eventHandler;
    public final BandwidthTracker bandwidthTracker = new BandwidthTracker();
    public final AnalyticsHub analytics;
    public PlayerSnapshot snapshot = new PlayerSnapshot(STATE_IDLE, 0, 0L);
    public Surface ownedSurface;
    public Captions currentCaptions = Captions.EMPTY;
    public boolean released;
    public final CopyOnWriteArrayList<PlayerCallback> callbacks = new CopyOnWriteArrayList<>();
    public final ArrayList<MediaEntry> items = new ArrayList<>();
    /** Each item's length in milliseconds, once read; null while it is not. */
    public final ArrayList<Long> durations = new ArrayList<>();
    public boolean playWhenReady;
    /** The clock's time at which the current item's position was last taken, while playing. */
    public long playingSince = -1L;
    /** Bumped by every change of items or state, so a read in progress for older items is dropped. */
    public int loadGeneration;
    public final Runnable advance = this::advanceToNextItem;

    public PlayerState(PlayerBuilder builder) {
        this.context = builder.context;
        Looper looper = Looper.myLooper();
        this.applicationLooper = looper != null ? looper : Looper.getMainLooper();
        this.sourceFactory = (SourceFactory) builder.mediaSourceFactorySupplier.get();
        this.audioAttributes = builder.audioAttributes;
        this.eventHandler = new HandlerWrapper(new Handler(this.applicationLooper));
        // The becoming-noisy event pauses the player (Media3: playWhenReady false).
        this.noisyReceiver = new PlaybackController(builder.context, this.eventHandler.handler, () -> setPlayWhenReady(false), builder.handleBecomingNoisy);
        this.playbackLoop = new PlaybackLoop();
        this.analytics = new AnalyticsHub(this.eventHandler);
        this.bandwidthTracker.eventDispatcher.listeners.add(new ListenerHolder(this.analytics));
        this.attachment = new PlayerAttachment(this.eventHandler, this, this.noisyReceiver);
        this.callbacks.add(this.noisyReceiver);
    }

    public final void verifyThread() {
        if (Looper.myLooper() != this.applicationLooper) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    public static PlayerSnapshot withPlaybackState(PlayerSnapshot snapshot, int playbackState) {
        PlayerSnapshot copy = snapshot.copy();
        copy.playbackState = playbackState;
        return copy;
    }

    public final void removeCallback(PlayerCallback callback) {
        this.callbacks.remove(callback);
    }

    public final Timeline getTimeline() {
        return new Timeline();
    }

    public final int getPlaybackState() {
        return this.snapshot.playbackState;
    }

    public final int getCurrentMediaItemIndex() {
        return this.snapshot.periodId;
    }

    public final boolean isPlaying() {
        return this.playingSince >= 0L;
    }

    /** The position in the current item, in milliseconds. */
    public final long getCurrentPosition() {
        long position = this.snapshot.position;
        return isPlaying() ? position + (SystemClock.uptimeMillis() - this.playingSince) : position;
    }

    public final void setMediaItems(List items) {
        pause();
        this.items.clear();
        this.durations.clear();
        this.snapshot = this.snapshot.withPeriod(0);
        this.snapshot.position = 0L;
        addMediaItems(items);
    }

    public final void addMediaItems(List items) {
        for (Object item : items) {
            this.items.add((MediaEntry) item);
            this.durations.add(null);
        }
        if (getPlaybackState() != STATE_IDLE && !items.isEmpty()) {
            load();
        }
    }

    public final void clearMediaItems() {
        pause();
        this.items.clear();
        this.durations.clear();
        this.snapshot = this.snapshot.withPeriod(0);
        this.snapshot.position = 0L;
        this.loadGeneration++;
        if (getPlaybackState() != STATE_IDLE) {
            setState(STATE_ENDED);
        }
    }

    public final void prepare() {
        if (getPlaybackState() == STATE_IDLE) {
            load();
        }
    }

    public final void stop() {
        pause();
        this.loadGeneration++;
        setState(STATE_IDLE);
    }

    public final void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (!playWhenReady) {
            pause();
        } else if (getPlaybackState() == STATE_READY) {
            play();
        }
    }

    public final void detachSurface() {
        // The stand-in renders no video: there is no surface to detach.
        this.ownedSurface = null;
    }

    /** Reads the items not read yet on the playback thread, then is ready (or reports the failure). */
    public final void load() {
        if (this.items.isEmpty()) {
            setState(STATE_ENDED);
            return;
        }
        setState(STATE_BUFFERING);
        final int generation = ++this.loadGeneration;
        final ArrayList<MediaEntry> toRead = new ArrayList<>();
        for (int i = 0; i < this.items.size(); i++) {
            toRead.add(this.durations.get(i) == null ? this.items.get(i) : null);
        }
        this.playbackLoop.messageHandler.post(() -> {
            final long[] measured = new long[toRead.size()];
            Exception failure = null;
            for (int i = 0; i < toRead.size() && failure == null; i++) {
                MediaEntry item = toRead.get(i);
                if (item != null) {
                    try {
                        measured[i] = measure(item);
                    } catch (Exception e) {
                        failure = e;
                    }
                }
            }
            final Exception error = failure;
            this.eventHandler.post(() -> loaded(generation, measured, error));
        });
    }

    /** The item's audio read whole through the data source; its length is the sum of its MPEG audio frames' lengths. */
    public final long measure(MediaEntry item) throws IOException {
        byte[] audio;
        try (InputStream input = this.sourceFactory.open(item.localConfig.uri)) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) != -1; ) {
                output.write(buffer, 0, n);
            }
            audio = output.toByteArray();
        }
        MpegFrameHeader header = new MpegFrameHeader();
        long micros = 0L;
        int offset = 0;
        while (offset + 4 <= audio.length) {
            int word = (audio[offset] & 255) << 24 | (audio[offset + 1] & 255) << 16 | (audio[offset + 2] & 255) << 8 | audio[offset + 3] & 255;
            if (!header.parseHeader(word) || header.frameLength <= 0) {
                offset++;
                continue;
            }
            micros += header.samplesPerFrame * 1000000L / header.sampleRate;
            offset += header.frameLength;
        }
        if (micros == 0L) {
            throw new IOException("No MPEG audio frames in " + item.mediaId);
        }
        return micros / 1000L;
    }

    public final void loaded(int generation, long[] measured, Exception error) {
        if (generation != this.loadGeneration || this.released) {
            return;
        }
        if (error != null) {
            setState(STATE_IDLE);
            for (Listener listener : this.listeners.list) {
                listener.onPlayerError(error);
            }
            return;
        }
        for (int i = 0; i < measured.length && i < this.durations.size(); i++) {
            if (this.durations.get(i) == null) {
                this.durations.set(i, measured[i]);
            }
        }
        setState(STATE_READY);
        if (this.playWhenReady) {
            play();
        }
    }

    public final void play() {
        if (isPlaying() || this.snapshot.periodId >= this.items.size()) {
            return;
        }
        this.playingSince = SystemClock.uptimeMillis();
        this.wakeLock.setStayAwake(true);
        this.wifiLock.setStayAwake(true);
        for (PlayerCallback callback : this.callbacks) {
            callback.onPlayingChanged(true);
        }
        Long duration = this.durations.get(this.snapshot.periodId);
        long remaining = Math.max(0L, (duration != null ? duration : 0L) - this.snapshot.position);
        this.eventHandler.handler.postDelayed(this.advance, remaining);
    }

    public final void pause() {
        if (!isPlaying()) {
            return;
        }
        this.snapshot.position = getCurrentPosition();
        this.playingSince = -1L;
        this.eventHandler.handler.removeCallbacks(this.advance);
        this.wakeLock.setStayAwake(false);
        this.wifiLock.setStayAwake(false);
        for (PlayerCallback callback : this.callbacks) {
            callback.onPlayingChanged(false);
        }
    }

    /** The current item played to its end: the next one plays, or the player has ended. */
    public final void advanceToNextItem() {
        int index = this.snapshot.periodId;
        Long duration = index < this.durations.size() ? this.durations.get(index) : null;
        pause();
        if (index + 1 < this.items.size()) {
            this.snapshot = this.snapshot.withPeriod(index + 1);
            this.snapshot.position = 0L;
            if (this.durations.get(index + 1) == null) {
                // An item added after the last read is read before it plays.
                load();
            } else {
                play();
            }
        } else {
            this.snapshot.position = duration != null ? duration : this.snapshot.position;
            setState(STATE_ENDED);
        }
    }

    public final void setState(int state) {
        if (state == getPlaybackState()) {
            return;
        }
        this.snapshot = withPlaybackState(this.snapshot, state);
        for (Listener listener : this.listeners.list) {
            listener.onPlaybackStateChanged(state);
        }
    }
}
