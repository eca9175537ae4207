// Stand-in: Media3's ClippingMediaPeriod.ClippingSampleStream under its own name: a clipped period's wrapper of a child
// stream, and whether it has sent the end of the stream.
package unnamed;

public final class ClippingSampleStream implements SampleStream {
    public final ClippingMediaPeriod period;
    public final SampleStream childStream;
    public boolean sentEos;

    public ClippingSampleStream(ClippingMediaPeriod period, SampleStream childStream) {
        this.period = period;
        this.childStream = childStream;
    }
}
