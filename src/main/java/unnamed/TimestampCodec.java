/*
 * Holds timestamp-scan state over a cj5 buffer and provides static readers for a big-endian int
 * and a 33-bit timestamp. writeHeader hands ep7.b to the buffer, sets isPrepared and calls k on
 * the input.
 */
package unnamed;

public final class TimestampCodec {
    public boolean isPrepared;
    public boolean firstTimestampFound;
    public boolean lastTimestampFound;
    public final int type;
    public final wa7 clock;
    /**
     * The three times start at Long.MIN_VALUE + 1, the value readTimestamp returns on failure.
     */
    public long startTimeUs;
    public long lastTimeUs;
    public long endTimeUs;
    public final cj5 buffer;

    public TimestampCodec(int type) {
        this.type = type;
        switch (type) {
            case 1:
                clock = new wa7(0L);
                startTimeUs = -9223372036854775807L;
                lastTimeUs = -9223372036854775807L;
                endTimeUs = -9223372036854775807L;
                buffer = new cj5();
                return;
            default:
                clock = new wa7(0L);
                startTimeUs = -9223372036854775807L;
                lastTimeUs = -9223372036854775807L;
                endTimeUs = -9223372036854775807L;
                buffer = new cj5();
                return;
        }
    }

    // Reads a big-endian 32-bit integer starting at the given offset.
    public static int readInt(int offset, byte[] data) {
        // Bytes 00 00 01 02 give 0x102 = 258, and offset + 3 must lie inside data.
        int high = (data[offset] & 0xff) << 24 | (data[offset + 1] & 0xff) << 16 | (data[offset + 2] & 0xff) << 8;
        return data[offset + 3] & 0xff | high;
    }

    // Reads the 33-bit timestamp from a 9-byte header without moving the read position;
    // returns the unset value when too few bytes remain or the marker bits don't match.
    public static long readTimestamp(cj5 buffer) {
        int position = buffer.b;
        if (buffer.a() < 9) {
            return -9223372036854775807L;
        }
        byte[] header = new byte[9];
        buffer.k(header, 0, 9);
        // Restoring the position makes the read a peek.
        buffer.N(position);
        byte first = header[0];
        if ((first & 0xc4) == 68) {
            byte third = header[2];
            if ((third & 4) == 4) {
                byte fifth = header[4];
                if ((fifth & 4) == 4 && (header[5] & 1) == 1 && (header[8] & 3) == 3) {
                    long firstBits = first;
                    // Builds 33 bits: bits 3–5 of the first byte go to 30–32 and bits 0–1 to
                    // 28–29, byte 1 fills 20–27, bits 3–7 of the third byte go to 15–19 and bits
                    // 0–1 to 13–14, byte 3 fills 5–12, and bits 3–7 of the fifth byte fill 0–4.
                    long upper = (firstBits & 3L) << 28 | (0x38L & firstBits) >> 3 << 30 | (header[1] & 0xffL) << 20;
                    long thirdBits = third;
                    return (thirdBits & 3L) << 13 | (upper | (thirdBits & 0xf8L) >> 3 << 15) | (header[3] & 0xffL) << 5
                            | (fifth & 0xf8L) >> 3;
                }
            }
        }
        return -9223372036854775807L;
    }

    public final void writeHeader(n62 input) {
        int type = this.type;
        cj5 buffer = this.buffer;
        switch (type) {
            case 0:
                {
                    byte[] bArr = ep7.b;
                    buffer.L(bArr.length, bArr);
                    this.isPrepared = true;
                    input.k();
                    return;
                }
            default:
                {
                    byte[] bArr2 = ep7.b;
                    buffer.L(bArr2.length, bArr2);
                    this.isPrepared = true;
                    input.k();
                    return;
                }
        }
    }
}
