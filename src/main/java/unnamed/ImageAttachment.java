package unnamed;

import java.util.regex.Pattern;

/**
 * An image attached to a request as ImageCompressor makes it: its place among the images, an id, the MIME type, the
 * SHA-256 of its bytes in hex and the bytes in Base64.
 */
public final class ImageAttachment {
    public final int index;
    public final String id;
    public final String mimeType;
    public final String sha256;
    public final String data;

    public ImageAttachment(int index, String id, String mimeType, String sha256, String data) {
        this.index = index;
        this.id = id;
        this.mimeType = mimeType;
        this.sha256 = sha256;
        this.data = data;
    }

    /** Whether every part is there: a place, an id, a type, a whole hex digest and some data. */
    public final boolean isValid() {
        return index >= 0 && !id.isBlank() && !mimeType.isBlank() && Pattern.matches("[0-9a-f]{64}", sha256) && !data.isEmpty();
    }
}
