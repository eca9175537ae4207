// Stand-in: androidx.collection's emptyScatterSet() under the holder name Empties: an empty set (LongSet).
package unnamed;

public final class Empties {
    public static final LongSet empty = new LongSet();

    private Empties() {
    }
}
