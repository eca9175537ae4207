/*
 * Immutable value that holds an audio encoding profile: codec, media type, bitrate, sample rate,
 * channel count and profile number. Equality, hashing and the string form are all based on these
 * values.
 */
package unnamed;

public final class AudioProfileProxy {
    public final int codec;
    public final String mediaType;
    public final int bitrate;
    public final int sampleRate;
    public final int channels;
    public final int profile;

    public AudioProfileProxy(int codec, String mediaType, int bitrate, int sampleRate, int channels, int profile) {
        this.codec = codec;
        // A null media type is reported first, and then the constructor throws; throw null raises
        // NullPointerException. Every instance therefore holds a non-null mediaType that equals
        // and hashCode can dereference.
        if (mediaType == null) {
            ErrorReporter.report("Null mediaType");
            throw null;
        } else {
            this.mediaType = mediaType;
            this.bitrate = bitrate;
            this.sampleRate = sampleRate;
            this.channels = channels;
            this.profile = profile;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof AudioProfileProxy) {
            AudioProfileProxy proxy = (AudioProfileProxy) other;
            // All six fields must match, and mediaType is compared by content rather than by
            // reference.
            if (this.codec == proxy.codec && this.mediaType.equals(proxy.mediaType) && this.bitrate == proxy.bitrate && this.sampleRate == proxy.sampleRate && this.channels == proxy.channels && this.profile == proxy.profile) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from codec ^ 1000003, then multiplies by 1000003 before each XOR with the next
        // field. It uses the same six fields as equals, so equal instances always hash alike.
        int hash = (((((this.codec ^ 1000003) * 1000003 ^ this.mediaType.hashCode()) * 1000003 ^ this.bitrate) * 1000003 ^ this.sampleRate) * 1000003 ^ this.channels) * 1000003;
        // The profile is XORed in last, after the final multiply.
        return this.profile ^ hash;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendWithSuffix(new StringBuilder("AudioProfileProxy{codec=").append(this.codec).append(", mediaType=").append(this.mediaType).append(", bitrate=").append(this.bitrate).append(", sampleRate=").append(this.sampleRate).append(", channels=").append(this.channels).append(", profile="), this.profile, "}");
    }
}
