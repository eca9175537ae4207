// Stand-in: protobuf-lite's ByteString under its short name, as ItemListMessage keeps its unknown fields
// (X the empty one); ByteRope is the same bytes under its other name.
package unnamed;

public abstract class ue0 {
    public static final ue0 X = new ByteRope(new byte[0]);

    public abstract int size();

    public abstract byte[] toByteArray();
}
