// Stand-in: Guava's ObjectArrays.checkElementsNotNull under a renamed name: each of the first count elements must not be
// null. listOfValue: Kotlin's listOf of one value.
package unnamed;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static Object[] checkElementsNotNull(int count, Object[] array) {
        for (int i = 0; i < count; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return array;
    }

    public static java.util.List listOfValue(Object value) {
        return java.util.Collections.singletonList(value);
    }

    /** Kotlin's Intrinsics.areEqual, compare and throwUninitializedPropertyAccessException under this name. */
    public static boolean areEqual(Object first, Object second) {
        return ObjectChecks.areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        ObjectChecks.throwUninitialized(propertyName);
    }

    /**
     * Compose text's synthesizeTypeface: a typeface loaded for a font of another weight or style is made bold when
     * the weight synthesis (bit 1) is on and a weight of 600 or more is asked of a lighter font, and italic when the
     * style synthesis (bit 2) is on and style 1 (italic) is asked; anything else is handed back as it is.
     */
    public static Object synthesize(int synthesis, Object typeface, FontEntry font, TextWeight weight, int style) {
        if (!(typeface instanceof android.graphics.Typeface)) {
            return typeface;
        }
        boolean bold = (synthesis & 1) != 0 && weight.value >= 600 && font.weight.value < 600;
        boolean italic = (synthesis & 2) != 0 && style == 1;
        if (!bold && !italic) {
            return typeface;
        }
        int flags = (bold ? android.graphics.Typeface.BOLD : 0) | (italic ? android.graphics.Typeface.ITALIC : 0);
        return android.graphics.Typeface.create((android.graphics.Typeface) typeface, flags);
    }
}
