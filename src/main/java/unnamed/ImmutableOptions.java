/*
 * Holds eleven option values copied from an OptionsBuilder and can copy them back into a fresh
 * builder to derive a changed instance. Equality and hashing cover the same eleven fields.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableOptions {
    public final boolean animated;
    public final boolean clipped;
    public final int density;
    public final boolean enabled;
    public final int height;
    public final int marginEnd;
    public final int marginStart;
    public final int mode;
    public final Tint tint;
    public final boolean visible;
    public final int width;

    /**
     * equals calls tint.equals on this object, so tint must be non-null before instances are
     * compared.
     */
    public ImmutableOptions(OptionsBuilder builder) {
        this.width = builder.width;
        this.height = builder.height;
        this.density = builder.density;
        this.visible = builder.visible;
        this.enabled = builder.enabled;
        this.mode = builder.mode;
        this.tint = builder.tint;
        this.marginStart = builder.marginStart;
        this.marginEnd = builder.marginEnd;
        this.clipped = builder.clipped;
        this.animated = builder.animated;
    }

    /**
     * Returns a new builder on each call, so editing it leaves this instance untouched, although
     * tint is shared by reference. Build a new ImmutableOptions from the builder to apply the
     * changes.
     */
    public final OptionsBuilder copyToBuilder() {
        OptionsBuilder builder = new OptionsBuilder();
        builder.width = this.width;
        builder.height = this.height;
        builder.density = this.density;
        builder.visible = this.visible;
        builder.enabled = this.enabled;
        builder.mode = this.mode;
        builder.tint = this.tint;
        builder.marginStart = this.marginStart;
        builder.marginEnd = this.marginEnd;
        builder.clipped = this.clipped;
        builder.animated = this.animated;
        return builder;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && ImmutableOptions.class == other.getClass()) {
            // Requires an exact class match, and because the class is final this behaves like
            // instanceof apart from null.
            ImmutableOptions options = (ImmutableOptions) other;
            return this.width == options.width && this.height == options.height && this.density == options.density && this.visible == options.visible && this.enabled == options.enabled && this.mode == options.mode && this.marginStart == options.marginStart && this.marginEnd == options.marginEnd && this.clipped == options.clipped && this.animated == options.animated && this.tint.equals(options.tint);
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // Uses the same fields as equals in a different order, so equal objects still get equal
        // hashes.
        Object[] values = new Object[]{this.width, this.height, this.density, this.visible, this.enabled, this.mode, this.tint, this.marginStart, this.marginEnd, this.animated, this.clipped};
        return Objects.hash(values);
    }
}
