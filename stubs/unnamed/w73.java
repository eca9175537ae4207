// Stand-in: Compose UI's IntSize under its short name w73: a width and height packed in a long (a), width in the high
// 32 bits.
package unnamed;

public final class w73 {
    public final long a;

    public w73(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof w73 && ((w73) other).a == this.a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.a);
    }
}
