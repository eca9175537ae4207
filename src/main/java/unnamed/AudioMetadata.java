package unnamed;

/**
 * What is known of a stored audio asset: its container and MIME type, duration, size, optional
 * sample rate and channel count, and what it is for. EncryptedAudioCodec writes, reads and checks it.
 */
public final class AudioMetadata {
    public final AudioContainer container;
    public final String mimeType;
    public final long durationMillis;
    public final long sizeBytes;
    public final Integer sampleRate;
    public final Integer channels;
    public final AudioPurpose purpose;

    public AudioMetadata(AudioContainer container, String mimeType, long durationMillis, long sizeBytes, Integer sampleRate, Integer channels, AudioPurpose purpose) {
        this.container = container;
        this.mimeType = mimeType;
        this.durationMillis = durationMillis;
        this.sizeBytes = sizeBytes;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.purpose = purpose;
    }

    /** A user's own recording or import. */
    public AudioMetadata(AudioContainer container, String mimeType, long durationMillis, long sizeBytes, Integer sampleRate, Integer channels) {
        this(container, mimeType, durationMillis, sizeBytes, sampleRate, channels, AudioPurpose.USER_CONTENT);
    }

    /** The MIME type, duration, size and channel count under the names the upload client reads. */
    public final String getMediaType() {
        return this.mimeType;
    }

    public final long getDuration() {
        return this.durationMillis;
    }

    public final long getLength() {
        return this.sizeBytes;
    }

    public final Integer getChannelCount() {
        return this.channels;
    }
}
