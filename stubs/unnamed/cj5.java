// Stand-in: Media3's ParsableByteArray under its short name, with the members the duration readers call: b the read
// position, a the bytes left, k reads bytes, N sets the position, L resets it over new data and limit, K over its own bytes (getA, the bytes, to Kotlin callers).
package unnamed;

public final class cj5 {
    public byte[] data = ep7.b;
    public int b;
    public int limit;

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

    /** The bytes, as Kotlin callers read them (a). */
    public byte[] getA() {
        return this.data;
    }
}
