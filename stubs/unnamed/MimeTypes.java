// Stand-in: Media3's MimeTypes.allSamplesAreSyncSamples under its own name: whether every sample of a format decodes on
// its own, as for uncompressed and frame-by-frame coded audio.
package unnamed;

public final class MimeTypes {
    private MimeTypes() {
    }

    public static boolean allSamplesAreSyncSamples(String mimeType, String codecs) {
        if (mimeType == null) {
            return false;
        }
        switch (mimeType) {
            case "audio/raw":
            case "audio/mpeg":
            case "audio/flac":
            case "audio/g711-alaw":
            case "audio/g711-mlaw":
                return true;
            default:
                return false;
        }
    }
}
