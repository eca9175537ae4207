/*
 * Receives sample, seek, end-of-stream, track-info and pause callbacks; onSample may throw
 * StreamException.
 */
package unnamed;

public interface StreamListener {
    void onSample(ByteBufferReader reader) throws StreamException;

    void onSeek(int a, long b);

    void onEnd();

    void onTrackInfo(SurfaceHost host, TrackInfo info);

    void setPaused(boolean paused);
}
