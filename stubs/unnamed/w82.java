// Stand-in: Media3's PsBinarySearchSeeker peekIntAtPosition under its short name: the big-endian int at a position.
package unnamed;

public final class w82 {
    private w82() {
    }

    public static int a(int position, byte[] data) {
        return (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16 | (data[position + 2] & 0xFF) << 8
                | (data[position + 3] & 0xFF);
    }
}
