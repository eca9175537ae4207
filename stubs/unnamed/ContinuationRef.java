// Stand-in: outlined string-building, hash-mixing and exception helpers of Kotlin classes, under a renamed name
// (withTag, a test tag built of two strings).
package unnamed;

public final class ContinuationRef {
    private ContinuationRef() {
    }

    /** A test tag of a prefix and a value, outlined: the modifier tagged prefix + value. */
    public static UiModifier withTag(String prefix, String value, Object modifier) {
        return CameraComposeUtils.withSheetName(modifier, prefix + value);
    }

    public static int addString(int acc, String value, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    /** addString under its short name. */
    public static int c(int acc, String value, int multiplier) {
        return addString(acc, value, multiplier);
    }

    public static int combine(int acc, String value, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int mixString(int acc, String value, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int addBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashCombine(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static StringBuilder appendLong(StringBuilder sb, String a, long b, String c) {
        return sb.append(a).append(b).append(c);
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** A builder started with prefix, value and suffix, for the caller to go on appending. */
    public static StringBuilder concat(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static String format(String a, String b, String c) {
        return a + b + c;
    }

    public static String format(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }

    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }
}
