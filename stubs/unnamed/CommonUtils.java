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
}
