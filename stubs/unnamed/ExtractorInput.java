// Stand-in: Media3's ExtractorInput under a renamed name: a stream read at a position, with a peek position ahead of it.
package unnamed;

public interface ExtractorInput {
    long getPosition();

    /** Reads up to length bytes, -1 at the end of the input. */
    int read(byte[] buffer, int offset, int length);

    void peekFully(byte[] buffer, int offset, int length);

    void resetPeekPosition();

    void skipFully(int length);
}
