// Stand-in: Media3's Format.Builder under a renamed name: the fields a track's reader sets before it builds the
// track's format (TrackFormat).
package unnamed;

public final class FormatBuilder {
    public String id;
    public String containerMimeType;
    public String sampleMimeType;
    public int maxInputSize = -1;
    public int channelCount = -1;
    public int sampleRate = -1;
    public String language;
    public int accessibilityChannel = -1;
    public java.util.List initializationData;
    public int roleFlags;
    public long subsampleOffsetUs = Long.MAX_VALUE;
}
