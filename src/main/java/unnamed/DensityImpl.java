/*
 * Holds a display density and a font scale as an immutable pair, with value-based equality,
 * hashing and a readable string form.
 */
package unnamed;

public final class DensityImpl implements Density {

    public final float fontScale;
    public final float density;

    /**
     * Arguments come in density-then-fontScale order, while the fields are declared fontScale
     * first, so callers must not swap them.
     */
    public DensityImpl(float density, float fontScale) {
        this.fontScale = fontScale;
        this.density = density;
    }

    @Override
    public float getDensity() {
        return this.density;
    }

    @Override
    public float getFontScale() {
        return this.fontScale;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DensityImpl)) return false;
        DensityImpl that = (DensityImpl) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode, so equal objects hash equally.
        if (Float.compare(this.fontScale, that.fontScale) != 0) return false;
        if (Float.compare(this.density, that.density) != 0) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + Float.hashCode(this.fontScale);
        result = 31 * result + Float.hashCode(this.density);
        return result;
    }

    @Override
    public String toString() {
        return "DensityImpl(density=" + this.density + ", fontScale=" + this.fontScale + ")";
    }
}
