/*
 * Holds the standard Base64 alphabet as UTF-8 bytes, built once when the class loads.
 */
package unnamed;

public abstract class Base64Constants {
    public static final byte[] base64Alphabet;

    static {
        ByteSequence instance = ByteSequence.DEFAULT;
        base64Alphabet = ByteSequences.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        // URL-safe alphabet; the result is not kept.
        ByteSequences.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
