// Stand-in: the outlined hash steps of Kotlin data classes (nullable string, boolean), under a renamed name.
package unnamed;

public final class HashCodes {
    private HashCodes() {
    }

    /** (acc + hash of value, 0 for null) * multiplier. */
    public static int add(int acc, String value, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** (acc + hash of value) * multiplier. */
    public static int mix(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
