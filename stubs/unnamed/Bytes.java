// Stand-in: Kotlin's UTF-8 text/byte conversions under a renamed name, with okio for a byte source.
package unnamed;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import okio.Buffer;
import okio.BufferedSource;

public final class Bytes {
    private Bytes() {
    }

    public static String decode(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static String decodeToString(byte[] bytes) {
        return decode(bytes);
    }

    public static String toText(byte[] bytes) {
        return decode(bytes);
    }

    public static byte[] encode(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] toBytes(String text) {
        return encode(text);
    }

    public static byte[] toUtf8Bytes(String text) {
        return encode(text);
    }

    /** UTF-8 bytes of text; a lone surrogate throws CharacterCodingException instead of becoming '?'. */
    public static byte[] encodeStrict(String text) throws CharacterCodingException {
        ByteBuffer buffer = StandardCharsets.UTF_8.newEncoder()
                .onMalformedInput(CodingErrorAction.REPORT)
                .onUnmappableCharacter(CodingErrorAction.REPORT)
                .encode(CharBuffer.wrap(text));
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        return bytes;
    }

    public static void checkEncodable(String text) {
        try {
            encodeStrict(text);
        } catch (CharacterCodingException e) {
            throw new IllegalArgumentException("Malformed text", e);
        }
    }

    public static void validateEncoding(String text) {
        try {
            encodeStrict(text);
        } catch (CharacterCodingException e) {
            throw new IllegalArgumentException("Malformed text", e);
        }
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static BufferedSource toSource(byte[] bytes) {
        return new Buffer().write(bytes);
    }
}
