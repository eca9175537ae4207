// Stand-in: androidx.collection's emptyIntList under the holder name IntLists.
package unnamed;

public final class IntLists {
    public static final IntList EMPTY = new IntList(0);

    private IntLists() {
    }
}
