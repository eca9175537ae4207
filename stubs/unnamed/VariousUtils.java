// Stand-in: Kotlin's Intrinsics.areEqual under another renamed name; hands on to Equality, the stand-in under its first name.
package unnamed;

public final class VariousUtils {
    private VariousUtils() {
    }

    public static boolean equalsNullSafe(Object first, Object second) {
        return Equality.areEqual(first, second);
    }
}
