/*
 * Streams a stored asset's decrypted audio: each refill reads the next frame from the open file,
 * checks it is a type 1 frame with the expected index, and decrypts it with the store's key, the
 * file's nonce and the owner and asset ids; reads are then served from that chunk.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** The audio of a stored asset, decrypted frame by frame (type 1, indices 1, 2, ... in order). */
public final class AudioAssetReader extends InputStream {
    public final AudioAssetStore store;
    public final String ownerId;
    public final String assetId;
    public final EncryptedAudioReader file;
    public byte[] chunk = new byte[0];
    public int position;
    public int nextIndex = 1;

    public AudioAssetReader(AudioAssetStore store, String ownerId, String assetId, EncryptedAudioReader file) {
        this.store = store;
        this.ownerId = ownerId;
        this.assetId = assetId;
        this.file = file;
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        return read(one, 0, 1) < 0 ? -1 : one[0] & 255;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (length == 0) {
            return 0;
        }
        // The empty starting chunk makes the first read fetch frame 1, and a frame that decrypts
        // to no bytes just leads on to the next one.
        while (this.position == this.chunk.length) {
            EncryptedFrame frame = EncryptedAudioCodec.readFrame(this.file.kind);
            if (frame == null) {
                return -1;
            }
            // A frame that is repeated, skipped or of the metadata type fails the read.
            if (frame.type != 1 || frame.index != this.nextIndex) {
                throw new IOException("Invalid audio frame order");
            }
            this.chunk = EncryptedAudioCodec.decryptFrame(this.store.getSecretKey(), this.file.nonce, this.ownerId, this.assetId, frame);
            this.position = 0;
            this.nextIndex++;
        }
        // A read never spans frames: with 65536 bytes in the chunk, position 65000 and length
        // 1000, it returns 536.
        int count = Math.min(length, this.chunk.length - this.position);
        System.arraycopy(this.chunk, this.position, buffer, offset, count);
        this.position += count;
        return count;
    }

    @Override
    public void close() throws IOException {
        this.file.close();
    }
}
