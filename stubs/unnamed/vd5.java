// Stand-in: Compose's TextUnit helpers under the short name vd5: i is a value in sp, l packs a value with its unit type
// (the type in the high half of the long, as TextUnits packs sp); c, under the same short name, is Kotlin's null check
// (OwnerAccessor's), handed on to Intrinsics.checkNotNull.
package unnamed;

public final class vd5 {
    private vd5() {
    }

    public static long i(int value) {
        return TextUnits.sp(value);
    }

    public static void c(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static long l(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
