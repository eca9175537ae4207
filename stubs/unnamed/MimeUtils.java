// Stand-in: Media3's MimeTypes.normalizeMimeType under a renamed name: a MIME type in its trimmed, lower-case form.
package unnamed;

import java.util.Locale;

public final class MimeUtils {
    private MimeUtils() {
    }

    public static String normalize(String mimeType) {
        return mimeType == null ? null : mimeType.trim().toLowerCase(Locale.ROOT);
    }
}
