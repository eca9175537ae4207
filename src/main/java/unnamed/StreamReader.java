/*
 * Reads the first five bytes of the wrapped stream up front, checks them, and then hands them back
 * to the caller before any later data. Every read calls readGuard. Before each read from the
 * wrapped stream, checkStorage runs. countBytes totals the bytes taken from the wrapped stream and
 * reports failureReason when the total passes limit or overflows. combineChunks and readAllBytes
 * are static helpers that do not use this state.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;
import kotlin.jvm.functions.Function0;

/**
 * Input stream that must start with the five HEADER_MAGIC bytes, counts bytes read against limit
 * and checks free storage before reads. readAllBytes reads a whole stream into one array.
 */
public final class StreamReader extends FilterInputStream {

    static {
        new Bootstrap();
    }

    /**
     * Joins the chunks in order into one array of totalLength, taking only the bytes still needed
     * from the last chunk. For example, chunks of 128 and 512 bytes with a total of 300 copy the
     * first chunk, then 172 bytes of the second. An empty deque gives an empty array.
     */
    public static byte[] combineChunks(ArrayDeque chunks, int totalLength) {
        if (chunks.isEmpty()) {
            return new byte[0];
        }
        byte[] first = (byte[]) chunks.remove();
        // A lone first chunk that is already the full length is returned without copying.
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
        // Integer.highestOneBit(0) is 0, so the first chunk is 128 bytes.
        int chunkSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int total = 0;
        // 2147483639 is the largest total that still fits in a single byte array
        while (total < 2147483639) {
            // The last chunk is cut short so the total never passes the cap.
            int size = Math.min(chunkSize, 2147483639 - total);
            byte[] chunk = new byte[size];
            chunks.add(chunk);
            int offset = 0;
            while (offset < size) {
                int read = inputStream.read(chunk, offset, size - offset);
                if (read == -1) {
                    // The partly filled chunk is still in the deque; combineChunks trims it using
                    // total.
                    return combineChunks(chunks, total);
                }
                offset += read;
                total += read;
            }
            long previousSize = chunkSize;
            // Sizes grow fourfold below 4096 and double after that: 128, 512, 2048, 8192, 16384.
            // The long product passes through clampToInt before use.
            chunkSize = UiComposables.clampToInt(chunkSize < 4096 ? previousSize * 4 : 2 * previousSize);
        }
        // At the cap, one more byte is read: end of stream means the input was exactly the cap in
        // size.
        if (inputStream.read() == -1) {
            return combineChunks(chunks, 2147483639);
        }
        throw new OutOfMemoryError("input is too large to fit in a byte array");
    }

    public final ImportErrorCode failureReason;
    public final boolean storageCheckEnabled;
    public final Function0 storageProbe;
    public final ResourceHelper storageValidator;
    public final long limit;
    public final Function0 readGuard;
    public long bytesRead;
    /**
     * Number of header bytes taken from the wrapped stream into headerBuffer.
     */
    public int headerIndex;
    /**
     * Number of header bytes already returned to callers; header bytes are replayed until this
     * reaches 5.
     */
    public int bufferIndex;
    public boolean headerVerified;
    public static final byte[] HEADER_MAGIC = {37, 80, 68, 70, 45};
    public final byte[] headerBuffer;

    public StreamReader(InputStream inputStream, long limit, ImportErrorCode failureReason, boolean storageCheckEnabled, Function0 readGuard, Function0 storageProbe, ResourceHelper storageValidator) {
        super(inputStream);
        this.limit = limit;
        this.failureReason = failureReason;
        this.storageCheckEnabled = storageCheckEnabled;
        this.readGuard = readGuard;
        this.storageProbe = storageProbe;
        this.storageValidator = storageValidator;
        this.headerBuffer = new byte[5];
    }

    /**
     * On overflow, bytesRead stays unchanged. Otherwise bytesRead is updated first and only a
     * total strictly above limit is reported. With limit 10, bytesRead 8 and j 3, the new total of
     * 11 is reported.
     */
    public final void countBytes(long j) {
        ImportErrorCode tempFailure = this.failureReason;
        long tempBytes;
        try {
            tempBytes = Math.addExact(this.bytesRead, j);
        } catch (ArithmeticException e) {
            ErrorReporter.report(tempFailure);
            return;
        }
        this.bytesRead = tempBytes;
        if (tempBytes <= this.limit) return;

        ErrorReporter.report(tempFailure);
    }

    public final void checkStorage() {
        this.readGuard.invoke();
        if (this.storageCheckEnabled) {
            long tempStorage = ((Number) this.storageProbe.invoke()).longValue();

            // Reports insufficient storage below 256 MiB.
            if (tempStorage < 268435456L) {
                ErrorReporter.report(ImportErrorCode.INSUFFICIENT_STORAGE);
            }
        }
    }

    public final void readHeader() throws IOException {
        // headerIndex keeps its value between calls, so a later call continues filling the header
        // from where an earlier one stopped.
        if (this.headerVerified) return;

        while (true) {
            int idx = this.headerIndex;
            byte[] buf = this.headerBuffer;
            if (idx >= buf.length) break;

            checkStorage();
            int tempByte = super.read();
            this.readGuard.invoke();
            if (tempByte < 0) {
                ErrorReporter.report(ImportErrorCode.UNREADABLE_SOURCE);
                return;
            }
            byte[] headerBuf = this.headerBuffer;
            int position = this.headerIndex;
            this.headerIndex = position + 1;
            headerBuf[position] = (byte) tempByte;
            countBytes(1L);
        }
        // The header is compared only once all five bytes are in.
        if (Arrays.equals(this.headerBuffer, HEADER_MAGIC)) {
            this.headerVerified = true;
            return;
        }
        ErrorReporter.report(ImportErrorCode.UNREADABLE_SOURCE);
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // A zero-length request returns 0 before the header is read, as the InputStream contract
        // allows.
        if (length == 0) return 0;

        if (offset < 0 || length < 0 || length > buffer.length - offset) {
            Preconditions2.require("Failed requirement.");
            return 0;
        }
        readHeader();
        this.readGuard.invoke();
        int bufferPos = this.bufferIndex;
        byte[] tempHeader = this.headerBuffer;
        // A read that reaches into the header returns only header bytes and gives a short read.
        // Asking for 8 bytes with bufferIndex 0 returns 5.
        if (bufferPos < tempHeader.length) {
            int min = Math.min(length, tempHeader.length - bufferPos);
            int tempI = this.bufferIndex;
            ArrayUtils.copyInto(this.headerBuffer, buffer, offset, tempI, tempI + min);
            this.bufferIndex += min;
            return min;
        }
        checkStorage();
        long remaining = this.limit - this.bytesRead;
        // Asks for at most one byte more than the limit allows, so a stream that runs past the
        // limit shows at least one byte over, which lets countBytes report it. With limit 100 and
        // bytesRead 100, toRead is 1.
        long toRead = Math.min(length, remaining + 1);
        if (toRead < 1) toRead = 1;

        // The cast cannot truncate, because toRead is at most length.
        int n = super.read(buffer, offset, (int) (toRead));
        this.readGuard.invoke();
        if (n > 0) countBytes(n);
        return n;
    }

    @Override
    public final int read() throws IOException {
        readHeader();
        this.readGuard.invoke();

        int i = this.bufferIndex;
        byte[] tempHeader = this.headerBuffer;
        if (i < tempHeader.length) {
            this.bufferIndex = i + 1;
            // Masking returns the header byte as 0 to 255, as InputStream.read requires.
            return tempHeader[i] & 255;
        }

        checkStorage();
        int tempRead = super.read();
        this.readGuard.invoke();
        if (tempRead >= 0) {
            countBytes(1L);
        }
        return tempRead;
    }
}
