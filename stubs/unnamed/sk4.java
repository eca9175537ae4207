// Stand-in: Kotlin's require failure with a value under its short name sk4: i throws IllegalArgumentException with the
// message followed by the value.
package unnamed;

public final class sk4 {
    private sk4() {
    }

    public static void i(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }
}
