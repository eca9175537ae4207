package unnamed;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;

/**
 * An opened encrypted audio file past its header: the stream of frames and the file's base nonce.
 * Closing it closes the file.
 */
public final class EncryptedAudioReader implements Closeable {
    public final DataInputStream kind;
    public final byte[] nonce;

    public EncryptedAudioReader(DataInputStream input, byte[] nonce) {
        this.kind = input;
        this.nonce = nonce;
    }

    @Override
    public final void close() throws IOException {
        this.kind.close();
    }
}
