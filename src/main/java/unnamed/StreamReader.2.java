package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Input stream that must start with the five HEADER_MAGIC bytes, counts bytes read against limit
 * and checks free storage before reads.
 */
public final class StreamReader extends FilterInputStream {
    public final ErrorCode failureReason;
    public final boolean storageCheckEnabled;
    public final FunctionRef storageProbe;
    public final ResourceHelper storageValidator;
    public final long limit;
    public final FunctionRef readGuard;
    public long bytesRead;
    public int headerIndex;
    public int bufferIndex;
    public boolean headerVerified;
    public static final byte[] HEADER_MAGIC = {37, 80, 68, 70, 45};
    public final byte[] headerBuffer;

    public StreamReader(InputStream inputStream, long limit, ErrorCode failureReason, boolean storageCheckEnabled, FunctionRef readGuard, FunctionRef storageProbe, ResourceHelper storageValidator) {
        super(inputStream);
        this.limit = limit;
        this.failureReason = failureReason;
        this.storageCheckEnabled = storageCheckEnabled;
        this.readGuard = readGuard;
        this.storageProbe = storageProbe;
        this.storageValidator = storageValidator;
        this.headerBuffer = new byte[5];
    }

    public final void countBytes(long j) {
        ErrorCode tempFailure = this.failureReason;
        long tempBytes;
        try {
            // addExact turns an overflowing total into a report with failureReason; bytesRead is
            // then left unchanged.
            tempBytes = Math.addExact(this.bytesRead, j);
        } catch (ArithmeticException e) {
            ErrorReporter.report(tempFailure);
            return;
        }
        this.bytesRead = tempBytes;
        // A total above limit is reported with failureReason.
        if (tempBytes <= this.limit) return;

        ErrorReporter.report(tempFailure);
    }

    public final void checkStorage() {
        this.readGuard.invoke();
        if (this.storageCheckEnabled) {
            long tempStorage = ((Number) this.storageProbe.invoke()).longValue();

            // Reports insufficient storage below 256 MiB.
            if (tempStorage < 268435456L) {
                ErrorReporter.report(ErrorCode.INSUFFICIENT_STORAGE);
            }
        }
    }

    public final void readHeader() throws IOException {
        if (this.headerVerified) return;

        // Reads the header one byte at a time until five are buffered; headerIndex keeps progress
        // if a call returns early. Header bytes count toward limit.
        while (true) {
            int idx = this.headerIndex;
            byte[] buf = this.headerBuffer;
            if (idx >= buf.length) break;

            checkStorage();
            int tempByte = super.read();
            this.readGuard.invoke();
            // End of stream before five bytes is reported as an unreadable source.
            if (tempByte < 0) {
                ErrorReporter.report(ErrorCode.UNREADABLE_SOURCE);
                return;
            }
            byte[] headerBuf = this.headerBuffer;
            int position = this.headerIndex;
            this.headerIndex = position + 1;
            headerBuf[position] = (byte) tempByte;
            countBytes(1L);
        }
        // Only a full match sets headerVerified, so later reads skip this check.
        if (Arrays.equals(this.headerBuffer, HEADER_MAGIC)) {
            this.headerVerified = true;
            return;
        }
        ErrorReporter.report(ErrorCode.UNREADABLE_SOURCE);
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // A zero-length read returns 0 without touching the header.
        if (length == 0) return 0;

        // Ranges outside buffer are rejected before any byte is consumed.
        if (offset < 0 || length < 0 || length > buffer.length - offset) {
            Preconditions2.require("Failed requirement.");
            return 0;
        }
        readHeader();
        this.readGuard.invoke();
        int bufferPos = this.bufferIndex;
        byte[] tempHeader = this.headerBuffer;
        // Buffered header bytes are handed back first through bufferIndex, so callers still see
        // the stream from its start.
        if (bufferPos < tempHeader.length) {
            int min = Math.min(length, tempHeader.length - bufferPos);
            int tempI = this.bufferIndex;
            ArrayUtils.copyInto(this.headerBuffer, buffer, offset, tempI, tempI + min);
            this.bufferIndex += min;
            return min;
        }
        checkStorage();
        // Asks for at most one byte past the remaining limit so countBytes notices an overrun, and
        // always at least one byte. Example: limit 100, bytesRead 98, length 10 reads up to 3.
        long remaining = this.limit - this.bytesRead;
        long toRead = Math.min(length, remaining + 1);
        if (toRead < 1) toRead = 1;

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
