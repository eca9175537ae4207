package unnamed;

/**
 * Steps of a record's hashCode and toString.
 */
public final class HashHelpers {
    private HashHelpers() {
    }

    /** Adds the value's hash (0 for null) to acc, then multiplies by factor. */
    public static int hashObject(int acc, Object value, int factor) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** Adds the long's hash to acc, then multiplies by factor. */
    public static int mixLong(int acc, int factor, long value) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static void appendLong(StringBuilder builder, String label, long value, String nextLabel) {
        builder.append(label);
        builder.append(value);
        builder.append(nextLabel);
    }
}
