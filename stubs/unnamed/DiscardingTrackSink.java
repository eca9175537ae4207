// Stand-in: Media3's DiscardingTrackOutput under a renamed name: a track output that skips every sample it is given.
package unnamed;

public final class DiscardingTrackSink implements ic7 {
    @Override
    public void format(TrackFormat format) {
    }

    @Override
    public void sampleData(int length, ByteBufferReader data) {
        data.skipBytes(length);
    }

    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
    }
}
