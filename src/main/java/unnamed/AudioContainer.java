package unnamed;

/**
 * The container format of an audio file, with its file extension and MIME type.
 */
public enum AudioContainer {
    WAV("wav", "audio/wav"),
    MP3("mp3", "audio/mpeg"),
    M4A("m4a", "audio/mp4"),
    MP4("mp4", "audio/mp4"),
    AAC("aac", "audio/aac"),
    OGG("ogg", "audio/ogg"),
    WEBM("webm", "audio/webm"),
    FLAC("flac", "audio/flac");

    public final String extension;
    public final String mimeType;

    AudioContainer(String extension, String mimeType) {
        this.extension = extension;
        this.mimeType = mimeType;
    }

    /** The MIME type under the name the upload client reads. */
    public final String getMediaType() {
        return this.mimeType;
    }
}
