// Stand-in: Media3's MediaPeriod under its own name, its methods under the short names the periods give them: l prepare,
// g the preparation error, m the track groups, b select tracks, e the seek position adjusted to the seek parameters,
// h seek, i discard the buffer, k read a discontinuity (C.TIME_UNSET when none).
package unnamed;

public interface MediaPeriod extends SequenceableLoader {
    void l(MediaPeriodCallback callback, long positionUs);

    void g();

    TrackGroupArray m();

    long b(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs);

    long e(long positionUs, NonNegativeRange parameters);

    long h(long positionUs);

    void i(long positionUs);

    long k();
}
