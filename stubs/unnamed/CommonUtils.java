// Stand-in: Guava's ObjectArrays.checkElementsNotNull under a renamed name: each of the first count elements must not be
// null.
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
}
