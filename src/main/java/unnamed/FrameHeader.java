package unnamed;

/**
 * The 16-byte header before each frame: sequence, plain length and cipher length.
 */
public final class FrameHeader {
    public final int plainLength;
    public final int cipherLength;
    public final long sequence;

    public FrameHeader(int plainLength, int cipherLength, long sequence) {
        this.plainLength = plainLength;
        this.cipherLength = cipherLength;
        this.sequence = sequence;
    }
}
