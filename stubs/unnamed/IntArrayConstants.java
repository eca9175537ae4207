// Stand-in: androidx.collection's shared empty int array (the values of a table with no slots), renamed.
package unnamed;

public final class IntArrayConstants {
    public static final int[] EMPTY_INTS = new int[0];

    private IntArrayConstants() {
    }
}
