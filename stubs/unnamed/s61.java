// Stand-in: Compose UI's ContentScale under its short name s61: h gives the scale factor (two floats packed, x in the
// high 32 bits) that fits a source size into a destination size.
package unnamed;

public interface s61 {
    long h(long srcSize, long dstSize);
}
