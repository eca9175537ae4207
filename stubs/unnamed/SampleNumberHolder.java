// Stand-in: Media3's FlacFrameReader.SampleNumberHolder: the first sample number a FLAC frame header gives (timestamp,
// as TimestampSeekMap reads it). The first commit named it SeekResult there, the name of Media3's PositionHolder here.
package unnamed;

public final class SampleNumberHolder {
    public long timestamp;
}
