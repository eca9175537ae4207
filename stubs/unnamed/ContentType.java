// Stand-in for OkHttp's MediaType under its renamed name: wraps a real okhttp3.MediaType.
package unnamed;

import okhttp3.MediaType;

public final class ContentType {
    public final MediaType mediaType;

    public ContentType(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    /** The media type in text; malformed text fails with IllegalArgumentException. */
    public static ContentType parse(String text) {
        return new ContentType(MediaType.get(text));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ContentType && ((ContentType) other).mediaType.equals(mediaType);
    }

    @Override
    public int hashCode() {
        return mediaType.hashCode();
    }

    @Override
    public String toString() {
        return mediaType.toString();
    }
}
