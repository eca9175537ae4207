// Stand-in: Media3's ExtractorInput under its short name, with its short-named members: k resetPeekPosition, e the peek
// position, h the input's length, p peekFully, i peek (up to length bytes, -1 at the end), f advancePeekPosition.
// p and peekFully end the input with EOFException unchecked; peekFullyOrEnd declares it, for a caller that catches it.
// peekFully and advancePeekPosition with allowEndOfInput give false where the input ended before the first byte.
package unnamed;

public interface n62 extends ExtractorInput {
    default void k() {
        resetPeekPosition();
    }

    long e();

    long h();

    default void p(byte[] buffer, int offset, int length) {
        peekFully(buffer, offset, length);
    }

    default void peekFullyOrEnd(byte[] buffer, int offset, int length) throws java.io.EOFException {
        p(buffer, offset, length);
    }

    int i(byte[] buffer, int offset, int length);

    default boolean peekFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        if (allowEndOfInput) {
            int first = i(buffer, offset, length);
            if (first == -1) {
                return false;
            }
            if (first < length) {
                p(buffer, offset + first, length - first);
            }
            return true;
        }
        p(buffer, offset, length);
        return true;
    }

    default boolean advancePeekPosition(int length, boolean allowEndOfInput) {
        if (allowEndOfInput && h() != -1 && e() + length > h()) {
            return false;
        }
        f(length);
        return true;
    }

    void f(int length);
}
