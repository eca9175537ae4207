package unnamed;

/**
 * Steps of a record's hashCode and toString.
 */
public final class BuilderHelpers {
    private BuilderHelpers() {
    }

    /** Adds value to acc, then multiplies by factor. */
    public static int hashInt(int value, int acc, int factor) {
        return (acc + value) * factor;
    }

    public static void appendPairs(StringBuilder builder, Object value, String label, Object nextValue, String nextLabel) {
        builder.append(value);
        builder.append(label);
        builder.append(nextValue);
        builder.append(nextLabel);
    }

    public static String finish(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
