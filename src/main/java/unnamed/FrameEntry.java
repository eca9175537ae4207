package unnamed;

/**
 * One data frame of an encrypted asset as its index lists it.
 */
public final class FrameEntry {
    public final int cipherLength;
    public final int plainLength;
    public final long sequence;
    public final long offset;

    public FrameEntry(int cipherLength, int plainLength, long sequence, long offset) {
        this.cipherLength = cipherLength;
        this.plainLength = plainLength;
        this.sequence = sequence;
        this.offset = offset;
    }
}
