// Stand-in: Compose foundation's maybeCachedBoxMeasurePolicy under the holder name BoxPolicies, handed on to BoxLayouts.
package unnamed;

public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static BoxPolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return BoxLayouts.measurePolicy(alignment, propagateMinConstraints);
    }
}
