// Stand-in: Okio's ByteString companion (encodeUtf8) under its renamed name.
package unnamed;

import java.nio.charset.StandardCharsets;

public final class ByteSequences {
    public static ByteSequence encodeUtf8(String text) {
        return new ByteSequence(text.getBytes(StandardCharsets.UTF_8));
    }
}
