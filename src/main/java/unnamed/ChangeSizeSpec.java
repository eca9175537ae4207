/*
 * Value holder for a size-change animation setting: an alignment, a size function, an animation
 * config and a clip flag, compared and hashed by value.
 */
package unnamed;

public final class ChangeSizeSpec {
    public final Interpolator2 alignment;
    public final SizeFunction size;
    public final AnimationConfig animationSpec;
    public final boolean clip;

    public ChangeSizeSpec(Interpolator2 alignment, AnimationConfig animationSpec, SizeFunction size, boolean clip) {
        this.alignment = alignment;
        this.size = size;
        this.animationSpec = animationSpec;
        this.clip = clip;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangeSizeSpec)) {
            return false;
        }
        ChangeSizeSpec spec = (ChangeSizeSpec) other;
        // Fields are compared in declaration order, and the three object fields use null-safe
        // equality, so two specs that both hold null in the same field still match.
        if (!Equality.equalsNullSafe(this.alignment, spec.alignment)) {
            return false;
        }
        if (!Equality.equalsNullSafe(this.size, spec.size)) {
            return false;
        }
        if (!Equality.equalsNullSafe(this.animationSpec, spec.animationSpec)) {
            return false;
        }
        return this.clip == spec.clip;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the same order as equals with the usual multiply-by-31 chain:
        // ((alignment*31 + size)*31 + animationSpec)*31 + clip.
        int result = this.alignment.hashCode() * 31;
        int i2 = (this.size.hashCode() + result) * 31;
        int result3 = (this.animationSpec.hashCode() + i2) * 31;
        return Boolean.hashCode(this.clip) + result3;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        return sb.append("ChangeSize(alignment=").append(this.alignment).append(", size=").append(this.size).append(", animationSpec=").append(this.animationSpec).append(", clip=").append(this.clip).append(')').toString();
    }
}
