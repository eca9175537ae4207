// Stand-in: Compose UI's IntSize under the name SizeValue: width in the high 32 bits of packed, height in the low 32.
package unnamed;

public final class SizeValue {
    public final long packed;

    public SizeValue(long packed) {
        this.packed = packed;
    }
}
