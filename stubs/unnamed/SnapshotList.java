// Stand-in: the persistent list a SnapshotStateList's record holds, under the name SnapshotList; getSize is its size.
package unnamed;

public final class SnapshotList extends java.util.ArrayList<Object> {
    public int getSize() {
        return size();
    }
}
