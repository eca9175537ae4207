// Stand-in: Media3's Format under a renamed name: a track's format as its builder (FormatBuilder) set it.
package unnamed;

/**
 * Keeps only nine of Media3 Format's fields, so buildUpon copies only these, while Media3's
 * buildUpon copies every field.
 */
public final class TrackFormat {
    public final String id;
    public final String containerMimeType;
    public final String sampleMimeType;
    public final int maxInputSize;
    public final int channelCount;
    public final int sampleRate;
    public final String language;
    public final int roleFlags;
    public final long subsampleOffsetUs;

    public TrackFormat(FormatBuilder builder) {
        this.id = builder.id;
        this.containerMimeType = builder.containerMimeType;
        this.sampleMimeType = builder.sampleMimeType;
        this.maxInputSize = builder.maxInputSize;
        this.channelCount = builder.channelCount;
        this.sampleRate = builder.sampleRate;
        this.language = builder.language;
        this.roleFlags = builder.roleFlags;
        this.subsampleOffsetUs = builder.subsampleOffsetUs;
    }

    /** A builder holding this format's fields, to build a changed copy. */
    public FormatBuilder buildUpon() {
        FormatBuilder builder = new FormatBuilder();
        builder.id = id;
        builder.containerMimeType = containerMimeType;
        builder.sampleMimeType = sampleMimeType;
        builder.maxInputSize = maxInputSize;
        builder.channelCount = channelCount;
        builder.sampleRate = sampleRate;
        builder.language = language;
        builder.roleFlags = roleFlags;
        builder.subsampleOffsetUs = subsampleOffsetUs;
        return builder;
    }
}
