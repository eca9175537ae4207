/*
 * Describes a fixed touch-bounds expansion: start 10, top 40, end 10, bottom 40, layout-direction
 * aware. There are no fields, so equals is true for any two instances, hashCode is constant and
 * toString always prints the same text.
 */
package unnamed;

public final class DpTouchBoundsExpansion {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every comparison uses literal constants, so only the instanceof test can fail.
        return obj instanceof DpTouchBoundsExpansion && DpUnits.areEqual(10.0f, 10.0f) && DpUnits.areEqual(40.0f, 40.0f) && DpUnits.areEqual(10.0f, 10.0f) && DpUnits.areEqual(40.0f, 40.0f);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true) + FloatHash.hash(40.0f, FloatHash.hash(10.0f, FloatHash.hash(40.0f, Float.hashCode(10.0f) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return StringBuilderFactory.build(ListHashing.concat("DpTouchBoundsExpansion(start=", DpUnits.format(10.0f), ", top=", DpUnits.format(40.0f), ", end="), DpUnits.format(10.0f), ", bottom=", DpUnits.format(40.0f), ", isLayoutDirectionAware=true)");
    }
}
