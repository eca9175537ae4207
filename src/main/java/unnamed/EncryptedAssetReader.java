/*
 * Random-access reader over a file holding an encrypted asset that is split into frames. The
 * constructor opens the file read-only and parses the header (plain size, salt, frame list) with
 * the key. readAt maps a plaintext byte range to the frames it spans, decrypts each one through
 * EncryptedAssetCodec.readFrame and copies out the overlapping bytes. verifyIntegrity decrypts
 * every frame and checks that their total length equals the plain size. All three methods lock on
 * the file object, and readAt and verifyIntegrity throw IllegalStateException after close.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;

import javax.crypto.SecretKey;

// Class: EncryptedAssetReader
public final class EncryptedAssetReader implements Closeable {
    /**
     * Set only by close under the file lock. readAt and verifyIntegrity read it under the same
     * lock.
     */
    public boolean closed;
    public final EncryptedAssetKey parser;
    public final SecretKey key;
    public final RandomAccessFile file;
    public final EncryptedAsset header;

    public EncryptedAssetReader(File file, EncryptedAssetKey parser, SecretKey key) {
        try {
            // A null key throws NullPointerException here, before the file is opened.
            key.getClass();
            this.parser = parser;
            this.key = key;
            this.file = new RandomAccessFile(file, "r");
            // If header parsing fails, the file is closed before the error is rethrown. No object
            // is built in that case, so close could never be called on it.
            try {
                this.header = EncryptedAssetCodec.openAsset(this.file, parser, key);
            } catch (Throwable e) {
                this.file.close();
                throw e;
            }
        } catch (Throwable e) {
            // Checked exceptions from opening or parsing propagate unchanged even though they are
            // not declared.
            throw sneakyThrow(e);
        }
    }

    public final int readAt(long offset, byte[] output, int offsetInOutput, int length) throws IOException {
        synchronized (this.file) {
            if (this.closed) {
                throw new IllegalStateException("Encrypted asset reader is closed");
            } else if (offset < 0L) {
                throw new IllegalArgumentException("Invalid read offset");
            } else if (offsetInOutput < 0 || length < 0) {
                throw new IllegalArgumentException("Invalid destination range");
            } else if (offsetInOutput > output.length - length) {
                throw new IllegalArgumentException("Invalid destination range");
            } else if (length == 0) {
                return 0;
            } else if (offset >= this.header.plainSize) {
                return -1;
            } else {
                // The requested length is clipped to the bytes left. Example: plainSize 100000,
                // offset 90000 and length 20000 give 10000.
                int bytesToRead = (int)Math.min((long)length, this.header.plainSize - offset);
                byte[] readBuffer = new byte[bytesToRead];
                int startChunk = (int)(offset / 65536L);
                // Frame i is taken to hold plaintext from byte i*65536. Example: offset 65000 with
                // 2000 bytes covers bytes 65000 to 66999, which are frames 0 and 1.
                int endChunk = (int)((offset + (long)bytesToRead - 1L) / 65536L);
                int bytesRead = 0;

                for(int chunkIndex = startChunk; chunkIndex <= endChunk; ++chunkIndex) {
                    FrameEntry frameEntry = (FrameEntry)this.header.frames.get(chunkIndex);
                    byte[] frameData = EncryptedAssetCodec.readFrame(this.file, this.header.salt, this.parser, this.key, frameEntry);
                    long frameStart = (long)chunkIndex * 65536L;
                    long frameEnd = frameStart + (long)frameData.length;
                    // For that example, frame 0 yields readStart 65000 and readEnd 65536, so 536
                    // bytes from frame offset 65000. Frame 1 yields 1464 bytes from offset 0, 2000
                    // in total.
                    long readStart = Math.max(offset, frameStart);
                    long readEnd = Math.min(offset + (long)bytesToRead, frameEnd);
                    int frameOffset = (int)(readStart - frameStart);
                    int bytesFromFrame = (int)(readEnd - readStart);
                    System.arraycopy(frameData, frameOffset, readBuffer, bytesRead, bytesFromFrame);
                    bytesRead += bytesFromFrame;
                }

                // If the copied total differs from the requested count, the read fails rather than
                // returning fewer bytes.
                if (bytesRead != bytesToRead) {
                    throw new IllegalStateException("Check failed.");
                } else {
                    // Frames are assembled in a temporary buffer and copied to output only after
                    // every frame succeeds, so a failed read leaves output untouched.
                    System.arraycopy(readBuffer, 0, output, offsetInOutput, bytesToRead);
                    return bytesToRead;
                }
            }
        }
    }

    @Override
    public final void close() {
        try {
            synchronized (this.file) {
                // After the first close, further calls do nothing.
                if (!this.closed) {
                    this.closed = true;
                    this.file.close();
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final void verifyIntegrity() throws IOException {
        synchronized (this.file) {
            if (this.closed) {
                throw new IllegalStateException("Encrypted asset reader is closed");
            } else {
                long totalBytes = 0L;

                // Frames are decrypted in list order, and any exception from readFrame propagates
                // unchanged.
                for (FrameEntry frameEntry : (ArrayList<FrameEntry>) this.header.frames) {
                    totalBytes += (long)EncryptedAssetCodec.readFrame(this.file, this.header.salt, this.parser, this.key, frameEntry).length;
                }

                // If the summed decrypted length differs from the header's plain size, a
                // corrupt-asset error is thrown.
                if (totalBytes != this.header.plainSize) {
                    throw EncryptedAssetCodec.corruptAssetError();
                }
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast means the original throwable itself is thrown, and the return value
        // is never produced.
        throw (T) thrown;
    }
}
