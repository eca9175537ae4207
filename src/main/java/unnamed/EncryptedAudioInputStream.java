/*
 * Streams decrypted audio. The bytes of prefixBytes come out first. After that, each read beyond
 * them pulls one encrypted frame from source through EncryptedAudioCodec, checks its type and
 * number, and decrypts it with the key, header, session id and file id. The plaintext is then
 * handed out across as many calls as needed. The decrypted total is checked against expectedLength
 * after each frame and again when source runs out. After close, reads still drain the prefix and
 * the current chunk, then report end of stream.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.crypto.SecretKey;

public final class EncryptedAudioInputStream extends InputStream {
    public final DataInputStream source;
    public final byte[] header;
    public final String sessionId;
    public final String fileId;
    public final SecretKey key;
    public final long expectedLength;
    public final ByteArrayInputStream prefix;
    public byte[] chunk;
    public int chunkOffset;
    public int frameIndex;
    public long bytesRead;
    public boolean closed;

    /**
     * getClass throws NullPointerException for a null sessionId, fileId or key. Starting with an
     * empty chunk makes the first read past the prefix fetch a frame.
     */
    public EncryptedAudioInputStream(DataInputStream source, byte[] header, String sessionId, String fileId, SecretKey key, long expectedLength, byte[] prefixBytes) {
        super();
        sessionId.getClass();
        fileId.getClass();
        key.getClass();
        this.source = source;
        this.header = header;
        this.sessionId = sessionId;
        this.fileId = fileId;
        this.key = key;
        this.expectedLength = expectedLength;
        this.prefix = new ByteArrayInputStream(prefixBytes);
        this.chunk = new byte[0];
        this.frameIndex = 1;
    }

    @Override
    public final void close() {
        try {
            // closed is set before source.close, so reads stop fetching frames even if closing
            // throws.
            this.closed = true;
            this.source.close();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public final int read(byte[] buffer, int off, int len) throws IOException {
        buffer.getClass();
        // Writing the bound as off <= length - len rejects ranges past the end without the int
        // overflow that off + len could produce.
        if (off >= 0 && len >= 0 && off <= buffer.length - len) {
            if (len == 0) {
                return 0;
            }
            // A call that gets any prefix bytes returns only those, so it may return fewer than
            // len.
            int read = this.prefix.read(buffer, off, len);
            if (read > 0) {
                return read;
            }
            if (this.chunkOffset >= this.chunk.length) {
                if (this.closed) {
                    return -1;
                }
                DataInputStream source = this.source;
                EncryptedFrame frame = EncryptedAudioCodec.readFrame(source);
                long expectedLength = this.expectedLength;
                if (frame == null) {
                    this.closed = true;
                    source.close();
                    // bytesRead counts only decrypted frame bytes, never the prefix.
                    if (this.bytesRead != expectedLength) {
                        Logger.fail("Audio payload length mismatch");
                        return 0;
                    }
                    return -1;
                }
                // Data frames must arrive in sequence, numbered from 1.
                if (frame.type != 1 || frame.index != this.frameIndex) {
                    Logger.fail("Invalid audio frame order");
                    return 0;
                }
                String sessionId = this.sessionId;
                String fileId = this.fileId;
                byte[] decrypted = EncryptedAudioCodec.decryptFrame(this.key, this.header, sessionId, fileId, frame);
                long length = this.bytesRead + decrypted.length;
                this.bytesRead = length;
                if (length > expectedLength) {
                    Logger.fail("Audio payload exceeds metadata");
                    return 0;
                }
                this.chunk = decrypted;
                this.chunkOffset = 0;
                this.frameIndex++;
            }
            // Copies at most what is left of the chunk. For example, a 100-byte chunk read with
            // len 64 yields 64, then 36, and the third call fetches the next frame.
            int min = Math.min(len, this.chunk.length - this.chunkOffset);
            byte[] current = this.chunk;
            int start = this.chunkOffset;
            Sets.copyInto(current, buffer, off, start, start + min);
            this.chunkOffset += min;
            return min;
        }
        Check.fail("Invalid byte range");
        return 0;
    }

    @Override
    public final int read() throws IOException {
        byte[] bytes = new byte[1];
        if (read(bytes, 0, 1) < 0) {
            return -1;
        }
        return bytes[0] & 0xFF;
    }

    /**
     * The unchecked cast lets any Throwable, checked ones included, leave close unchanged. The
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
