// Stand-in: the size limits under the name SizeLimits that the tree names in two places: the playback service's
// display-bound bitmap limits (a largest size for each orientation, given at construction) and the constraints
// SizeProvider builds and measures a layout within; it holds the sizes it is given.
package unnamed;

public final class SizeLimits {
    public final int[] maxSizes;

    public SizeLimits(int[] maxSizes) {
        this.maxSizes = maxSizes;
    }
}
