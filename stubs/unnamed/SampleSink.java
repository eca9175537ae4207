// Stand-in: Media3's TrackOutput under a renamed name (ic7 is another): the sink a track's reader gives its format,
// its sample bytes and each sample's time, flags and size.
package unnamed;

public interface SampleSink {
    void format(TrackFormat format);

    void sampleData(int length, ByteBufferReader data);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
