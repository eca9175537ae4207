package unnamed;

/**
 * Reads single JSON values with the bounds the response adapters check.
 */
public final class Json {
    private Json() {
    }

    /**
     * A string of at most maxLength chars.
     */
    public static String readStringValue(tc3 reader, int maxLength) {
        String value = reader.nextString();
        if (value.length() <= maxLength) {
            return value;
        }
        Check.illegalArgument("Failed requirement.");
        return null;
    }

    public static long readLongValue(tc3 reader) {
        return reader.nextLong();
    }
}
