/*
 * An immutable set of thirteen theme colour values held as longs, with value-based equals and
 * hashCode. equals checks the fields in declaration order through ColorValues.same and stops at
 * the first difference, while hashCode folds the same fields through StringBuilders.combineHash
 * with multiplier 31 and adds inverseSurface last. Adding a field means changing the constructor,
 * equals and hashCode together.
 */
package unnamed;

public final class ThemeColors2 {
    public final long primary;
    public final long secondary;
    public final long tertiary;
    public final long error;
    public final long onPrimary;
    public final long onSecondary;
    public final long onTertiary;
    public final long onError;
    public final long surfaceVariant;
    public final long outline;
    public final long container;
    public final long onContainer;
    public final long inverseSurface;

    /**
     * All thirteen parameters are long, so swapped arguments still compile; the order is the field
     * order.
     */
    public ThemeColors2(long primary2, long secondary2, long tertiary2, long error2, long onPrimary2, long onSecondary2, long onTertiary2, long onError2, long surfaceVariant2, long outline2, long container2, long onContainer2, long inverseSurface2) {
        this.primary = primary2;
        this.secondary = secondary2;
        this.tertiary = tertiary2;
        this.error = error2;
        this.onPrimary = onPrimary2;
        this.onSecondary = onSecondary2;
        this.onTertiary = onTertiary2;
        this.onError = onError2;
        this.surfaceVariant = surfaceVariant2;
        this.outline = outline2;
        this.container = container2;
        this.onContainer = onContainer2;
        this.inverseSurface = inverseSurface2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Null or any other type is unequal, and as the class is final no subclass can make the
        // check asymmetric.
        if (other != null && other instanceof ThemeColors2) {
            ThemeColors2 colors = (ThemeColors2) other;
            // Each colour's equality is decided by ColorValues.same while hashCode hashes the raw
            // long values, so the two must agree for equal objects to share a hash.
            if (!ColorValues.same(primary, colors.primary)) {
                return false;
            }
            if (!ColorValues.same(secondary, colors.secondary)) {
                return false;
            }
            if (!ColorValues.same(tertiary, colors.tertiary)) {
                return false;
            }
            if (!ColorValues.same(error, colors.error)) {
                return false;
            }
            if (!ColorValues.same(onPrimary, colors.onPrimary)) {
                return false;
            }
            if (!ColorValues.same(onSecondary, colors.onSecondary)) {
                return false;
            }
            if (!ColorValues.same(onTertiary, colors.onTertiary)) {
                return false;
            }
            if (!ColorValues.same(onError, colors.onError)) {
                return false;
            }
            if (!ColorValues.same(surfaceVariant, colors.surfaceVariant)) {
                return false;
            }
            if (!ColorValues.same(outline, colors.outline)) {
                return false;
            }
            if (!ColorValues.same(container, colors.container)) {
                return false;
            }
            if (!ColorValues.same(onContainer, colors.onContainer)) {
                return false;
            }
            if (!ColorValues.same(inverseSurface, colors.inverseSurface)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int flags = ColorValues.flags;
        // Folding starts with Long.hashCode(primary) * 31 and then combines secondary through
        // onContainer one at a time, innermost call first, each with 31.
        int hash = StringBuilders.combineHash(StringBuilders.combineHash(StringBuilders.combineHash(StringBuilders.combineHash(
                StringBuilders.combineHash(StringBuilders.combineHash(StringBuilders.combineHash(StringBuilders.combineHash(
                StringBuilders.combineHash(StringBuilders.combineHash(StringBuilders.combineHash(Long.hashCode(primary) * 31,
                31, secondary), 31, tertiary), 31, error), 31, onPrimary), 31, onSecondary), 31, onTertiary), 31, onError),
                31, surfaceVariant), 31, outline), 31, container), 31, onContainer);
        // Long.hashCode(inverseSurface) is added without a further multiply by 31.
        return Long.hashCode(inverseSurface) + hash;
    }
}
