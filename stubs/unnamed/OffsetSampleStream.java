// Stand-in: Media3's TimeOffsetMediaPeriod's sample stream under a renamed name: the child stream it wraps (X) and the
// offset its times are shifted by.
package unnamed;

public final class OffsetSampleStream implements ye6 {
    public final ye6 X;
    public final long offsetUs;

    public OffsetSampleStream(ye6 childStream, long offsetUs) {
        this.X = childStream;
        this.offsetUs = offsetUs;
    }
}
