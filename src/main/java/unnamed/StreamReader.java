package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class StreamReader {

    static {
        new Bootstrap();
    }

    /**
     * Chunks must hold at least totalLength bytes in order. If the first chunk is longer than
     * totalLength, it is cut to that length and the rest is ignored.
     */
    public static byte[] combineChunks(ArrayDeque chunks, int totalLength) {
        if (chunks.isEmpty()) {
            return new byte[0];
        }
        byte[] first = (byte[]) chunks.remove();
        // When the first chunk already has exactly totalLength bytes, it is returned as is, with
        // no copy.
        if (first.length == totalLength) {
            return first;
        }
        int remaining = totalLength - first.length;
        byte[] result = Arrays.copyOf(first, totalLength);
        while (remaining > 0) {
            byte[] chunk = (byte[]) chunks.remove();
            int count = Math.min(remaining, chunk.length);
            System.arraycopy(chunk, 0, result, totalLength - remaining, count);
            remaining -= count;
        }
        return result;
    }

    public static byte[] readAllBytes(InputStream inputStream) throws IOException {
        ArrayDeque chunks = new ArrayDeque(20);
        // highestOneBit(0) is 0, so the first chunk is always 128 bytes.
        int chunkSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int total = 0;
        // 2147483639 is the largest total that still fits in a single byte array
        while (total < 2147483639) {
            int size = Math.min(chunkSize, 2147483639 - total);
            byte[] chunk = new byte[size];
            chunks.add(chunk);
            int offset = 0;
            while (offset < size) {
                int read = inputStream.read(chunk, offset, size - offset);
                if (read == -1) {
                    // The last chunk may be only partly filled. total counts only the bytes
                    // actually read.
                    return combineChunks(chunks, total);
                }
                offset += read;
                total += read;
            }
            long previousSize = chunkSize;
            // Chunk sizes grow by four below 4096 and then double: 128, 512, 2048, 8192, 16384.
            chunkSize = UiComposables.clampToInt(chunkSize < 4096 ? previousSize * 4 : 2 * previousSize);
        }
        // The cap was reached, so one more read tells whether the stream ended exactly at the
        // limit.
        if (inputStream.read() == -1) {
            return combineChunks(chunks, 2147483639);
        }
        throw new OutOfMemoryError("input is too large to fit in a byte array");
    }
}
