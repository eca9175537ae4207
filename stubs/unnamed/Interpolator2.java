// Stand-in: Compose UI's Alignment as animation and painter specs hold it, under a renamed name: a, the offset (x and y
// packed as ints, x in the high 32 bits) that aligns a size in a space (both packed the same way) for a layout direction.
package unnamed;

public interface Interpolator2 {
    long a(long size, long space, LayoutDirection layoutDirection);
}
