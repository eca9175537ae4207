// Stand-in: kotlin's String.encodeToByteArray (UTF-8) under a renamed holder.
package unnamed;

import java.nio.charset.StandardCharsets;

public final class TextEncoding {
    private TextEncoding() {
    }

    public static byte[] encode(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
