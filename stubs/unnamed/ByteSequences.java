// Stand-in: Okio's ByteString companion (encodeUtf8) under its renamed name.
package unnamed;

import java.nio.charset.StandardCharsets;

public final class ByteSequences {
    /** The companion itself, as a caller reads it before a call. */
    public static final ByteSequences DEFAULT = new ByteSequences();

    public static ByteSequence encodeUtf8(String text) {
        return new ByteSequence(text.getBytes(StandardCharsets.UTF_8));
    }
}
