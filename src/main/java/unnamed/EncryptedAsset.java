package unnamed;

import java.util.ArrayList;

/**
 * An opened encrypted asset: its base nonce, plain size and data frames.
 */
public final class EncryptedAsset {
    public final byte[] salt;
    public final long plainSize;
    public final ArrayList<FrameEntry> frames;

    public EncryptedAsset(byte[] salt, long plainSize, ArrayList<FrameEntry> frames) {
        this.salt = salt;
        this.plainSize = plainSize;
        this.frames = frames;
    }
}
