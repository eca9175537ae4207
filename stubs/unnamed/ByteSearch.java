// Stand-in: Okio's indexOf of a byte string's first bytes in a buffer between two indexes (the form its buffered source
// searches with), over Buffer2: the first index in [fromIndex, toIndex) where the byteCount first bytes of bytes stand,
// -1 where none does.
package unnamed;

public final class ByteSearch {
    private ByteSearch() {
    }

    public static long indexOf(Buffer2 buffer, okio.ByteString bytes, long fromIndex, long toIndex, int byteCount) {
        long end = Math.min(toIndex, buffer.getSize() - byteCount + 1L);
        for (long i = Math.max(0L, fromIndex); i < end; i++) {
            if (buffer.rangeEquals(i, bytes, byteCount)) {
                return i;
            }
        }
        return -1L;
    }
}
