// Stand-in: Media3's ParsableByteArray under its short name, with the members the duration readers call: b the read
// position, a the bytes left, k reads bytes, N sets the position, L resets it over new data and limit, K over its own bytes (getA, the bytes, to Kotlin callers);
// m, C and G read a big-endian int, unsigned int and unsigned long (as a long) at the position; A and H an unsigned
// byte and short, O skips bytes, c (getC) is the limit.
package unnamed;

public final class cj5 {
    public byte[] data = ep7.b;
    public int b;
    public int limit;

    public cj5() {
    }

    /** Over limit new bytes, read from the start. */
    public cj5(int limit) {
        K(limit);
    }

    public int m() {
        int value = (data[b] & 0xFF) << 24 | (data[b + 1] & 0xFF) << 16 | (data[b + 2] & 0xFF) << 8 | (data[b + 3] & 0xFF);
        b += 4;
        return value;
    }

    public long C() {
        return m() & 0xFFFFFFFFL;
    }

    public long G() {
        long value = C() << 32 | C();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }

    public int a() {
        return this.limit - this.b;
    }

    public void k(byte[] buffer, int offset, int length) {
        System.arraycopy(this.data, this.b, buffer, offset, length);
        this.b += length;
    }

    public void N(int position) {
        if (position < 0 || position > this.limit) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + this.limit);
        }
        this.b = position;
    }

    public void L(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.b = 0;
    }

    /** Resets over a buffer of at least limit bytes, read from the start (the AC-4 header writer's K). */
    public void K(int limit) {
        L(limit, this.data.length < limit ? new byte[limit] : this.data);
    }

    public int A() {
        return data[b++] & 0xFF;
    }

    public int H() {
        int value = (data[b] & 0xFF) << 8 | (data[b + 1] & 0xFF);
        b += 2;
        return value;
    }

    public void O(int bytes) {
        N(b + bytes);
    }

    public int getC() {
        return this.limit;
    }

    /** The bytes, as Kotlin callers read them (a). */
    public byte[] getA() {
        return this.data;
    }
}
