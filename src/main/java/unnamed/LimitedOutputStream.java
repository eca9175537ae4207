/*
 * Sits between a writer and the wrapped stream: each write first reserves its byte count against
 * limit, and a write that would cross it throws OutputLimitException without passing any of its
 * bytes on.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Counts the bytes written through it and refuses any write past limit, remembering that it did.
 */
public final class LimitedOutputStream extends FilterOutputStream {
    public final long limit;
    public long bytesWritten;
    public boolean limitExceeded;

    public LimitedOutputStream(OutputStream out, long limit) {
        super(out);
        this.limit = limit;
    }

    private void reserve(long count) throws OutputLimitException {
        // With limit 10 and 8 bytes written, a 3-byte write throws because 3 > 2, and bytesWritten
        // stays 8.
        if (count > this.limit - this.bytesWritten) {
            this.limitExceeded = true;
            throw new OutputLimitException();
        }
        this.bytesWritten += count;
    }

    @Override
    public final void write(int b) throws IOException {
        reserve(1);
        this.out.write(b);
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) throws IOException {
        reserve(length);
        this.out.write(buffer, offset, length);
    }
}
