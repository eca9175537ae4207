// Stand-in: the hash step Kotlin's generated hashCode uses for a Float field, under a renamed name: the hash so far
// plus the float's hash, times the multiplier (combine, hash and mix are its names).
package unnamed;

public final class FloatHash {
    private FloatHash() {
    }

    public static int combine(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int hash(float value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int mix(float value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }
}
