// Stand-in: protobuf-lite's ByteString as the messages keep their unknown fields: immutable bytes, joined by concat.
package unnamed;

public final class ByteRope extends ue0 {
    public static final ByteRope EMPTY = new ByteRope(new byte[0]);
    private final byte[] bytes;

    public ByteRope(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public int size() {
        return bytes.length;
    }

    @Override
    public byte[] toByteArray() {
        return bytes.clone();
    }

    public ByteRope concat(ue0 other) {
        if (other.size() == 0) {
            return this;
        }
        byte[] joined = java.util.Arrays.copyOf(bytes, bytes.length + other.size());
        System.arraycopy(other.toByteArray(), 0, joined, bytes.length, other.size());
        return new ByteRope(joined);
    }
}
