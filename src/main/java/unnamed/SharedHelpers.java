package unnamed;

/**
 * Steps of a record's hashCode and toString.
 */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** Adds the value's hash to acc, then multiplies by factor. */
    public static int hashLong(int acc, int factor, long value) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static StringBuilder startBuilder(String label, Object value, String nextLabel, Object nextValue, String lastLabel) {
        StringBuilder builder = new StringBuilder(label);
        builder.append(value);
        builder.append(nextLabel);
        builder.append(nextValue);
        builder.append(lastLabel);
        return builder;
    }

    /**
     * A composition local as a modifier node reads it (currentValueOf): the stand-in composer attaches no provider to a
     * node, so the node reads the local's default.
     */
    public static Object readLocal(Object node, StateHolder2 local) {
        return local.createState().apply(null);
    }
}
