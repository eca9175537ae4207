package unnamed;

/**
 * The kind of frame in an encrypted asset file; kind is bound into each frame's AAD.
 */
public enum FrameType {
    METADATA(0),
    DATA(1),
    INDEX(2),
    TRAILER(3);

    public final int kind;

    FrameType(int kind) {
        this.kind = kind;
    }
}
