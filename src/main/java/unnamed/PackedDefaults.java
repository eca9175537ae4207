/*
 * Holds fixed defaults: zero flags and one packed long.
 */
package unnamed;

public abstract class PackedDefaults {
    public static final int DEFAULT_FLAGS;
    public static final long DEFAULT_PACKED;

    static {
        DEFAULT_FLAGS = 0;
        long high = (long)Math.min(0, 1023);
        // Math.min(0, 1023) is 0, so the shift adds nothing and DEFAULT_PACKED is just the low 50
        // bits set.
        DEFAULT_PACKED = high << 50 | 0x3FFFFFFFFFFFFL;
    }
}
