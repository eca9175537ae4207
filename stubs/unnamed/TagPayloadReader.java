// Stand-in: Media3's FLV TagPayloadReader (the base of a reader of one kind of FLV tag; ValueDecoder, the script tag's
// reader, is one) with the track output it writes to. The first commit named it SubscriptionManager, which the tree gives
// an unlike class.
package unnamed;

public abstract class TagPayloadReader {
    public final SampleSink output;

    protected TagPayloadReader(SampleSink output) {
        this.output = output;
    }
}
