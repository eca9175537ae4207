// Stand-in: Compose foundation's maybeCachedBoxMeasurePolicy under the holder name BoxFactory, handed on to BoxLayouts.
package unnamed;

public final class BoxFactory {
    private BoxFactory() {
    }

    public static BoxPolicy create(Object alignment, boolean propagateMinConstraints) {
        return BoxLayouts.measurePolicy(alignment, propagateMinConstraints);
    }
}
