// Stand-in: Okio's ByteString under its renamed name: an immutable run of bytes (`data`), EMPTY as DEFAULT; size and
// isBalanced as a rope of them (RopeSequence) reads them (a flat run is balanced).
package unnamed;

public class ByteSequence {
    public static final ByteSequence DEFAULT = new ByteSequence(new byte[0]);
    public final byte[] data;

    public ByteSequence(byte[] data) {
        this.data = data;
    }

    public int size() {
        return data.length;
    }

    public boolean isBalanced() {
        return true;
    }
}
