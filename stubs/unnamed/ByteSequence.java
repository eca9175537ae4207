// Stand-in: Okio's ByteString under its renamed name: an immutable run of bytes (`data`), EMPTY as DEFAULT.
package unnamed;

public class ByteSequence {
    public static final ByteSequence DEFAULT = new ByteSequence(new byte[0]);
    public final byte[] data;

    public ByteSequence(byte[] data) {
        this.data = data;
    }
}
