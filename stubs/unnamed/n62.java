// Stand-in: Media3's ExtractorInput under its short name, with its short-named members: k resetPeekPosition, e the peek
// position, h the input's length, p peekFully, i peek (up to length bytes, -1 at the end), f advancePeekPosition.
// p and peekFully end the input with EOFException unchecked; peekFullyOrEnd declares it, for a caller that catches it.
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

    void f(int length);
}
