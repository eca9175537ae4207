// Stand-in: Media3's MediaPeriod under its short name (MediaPeriod is it under another), its methods as the offset period
// names them: l prepare, g the preparation error, m the track groups, b select tracks, e the adjusted seek position,
// h seek, i discard the buffer, k read a discontinuity.
package unnamed;

public interface ei4 extends lm6 {
    void l(di4 callback, long positionUs);

    void g();

    gc7 m();

    long b(b62[] selections, boolean[] mayRetainStreamFlags, ye6[] streams, boolean[] streamResetFlags, long positionUs);

    long e(long positionUs, pi6 seekParameters);

    long h(long positionUs);

    void i(long positionUs);

    long k();
}
