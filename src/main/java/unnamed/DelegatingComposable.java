/*
 * Captures the arguments of one of two composable calls and replays them when invoked with a
 * composer. Each constructor fixes variant at 0 or 1 and stores its arguments in shared fields,
 * some typed as Object or a wider type. u switches on variant, casts those fields back to the
 * types that variant's target expects, and calls z50.a for variant 0 or fm5.c otherwise. The
 * stored $$changed, $$changed1 and $$default2 values are forwarded on every call, so the call can
 * be replayed repeatedly.
 */
package unnamed;

public final class DelegatingComposable implements zh2 {
    /**
     * Set by the constructor used and never changed; it is the only thing that keeps u's casts in
     * step with the stored field types, so a new constructor must set a variant whose casts fit
     * what it stores.
     */
    public final int variant;
    public final String $text;
    public final lh2 $onChange;
    public final qs4 $modifier;
    public final boolean $editable;
    public final f97 $zIndex;
    public final ei3 $style;
    public final di3 $size;
    public final boolean $enabled;
    public final int $width;
    public final int $height;
    public final yt7 $colors;
    public final ai2 $leadingIcon;
    /**
     * Held as Object because variant 1 stores a zh2 here and variant 0 a cw4; $shape and
     * $decoration are shared between the variants in the same way.
     */
    public final Object $trailingIcon;
    public final Object $shape;
    public final Object $decoration;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default2;

    public DelegatingComposable(String text, lh2 onChange, qs4 modifier, boolean editable, f97 zIndex, zh2 leadingIcon, zh2 trailingIcon, yt7 colors, ei3 style, di3 size, boolean enabled, int width, int height, ho6 shape, h67 decoration, int changed, int changed1, int default2) {
        this.variant = 1;
        this.$text = text;
        this.$onChange = onChange;
        this.$modifier = modifier;
        this.$editable = editable;
        this.$zIndex = zIndex;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$colors = colors;
        this.$style = style;
        this.$size = size;
        this.$enabled = enabled;
        this.$width = width;
        this.$height = height;
        this.$shape = shape;
        this.$decoration = decoration;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default2 = default2;
    }

    public DelegatingComposable(String text, lh2 onChange, qs4 modifier, boolean editable, f97 zIndex, ei3 style, di3 size, boolean enabled, int width, int height, yt7 colors, lh2 leadingIcon, cw4 trailingIcon, et6 shape, bi2 decoration, int changed, int changed1, int default2) {
        this.variant = 0;
        this.$text = text;
        this.$onChange = onChange;
        this.$modifier = modifier;
        this.$editable = editable;
        this.$zIndex = zIndex;
        this.$style = style;
        this.$size = size;
        this.$enabled = enabled;
        this.$width = width;
        this.$height = height;
        this.$colors = colors;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$shape = shape;
        this.$decoration = decoration;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default2 = default2;
    }

    @Override
    public final Object u(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                // Both arguments are cast: obj to the composer and obj2 to Number, whose int value
                // is read but not used, though a non-Number still throws ClassCastException.
                final sj2 composer = (sj2) obj;
                ((Number) obj2).intValue();
                // The stored $$changed is ORed with 1 before sq5.l, so a stored 6 goes in as 7,
                // while $$changed1 goes in unmodified and $$default2 is passed raw.
                final int changedFlags = sq5.l(this.$$changed | 1);
                final int changedFlags1 = sq5.l(this.$$changed1);
                z50.a(this.$text, this.$onChange, this.$modifier, this.$editable, this.$zIndex, this.$style, this.$size, this.$enabled, this.$width, this.$height, this.$colors, (lh2) this.$leadingIcon, (cw4) this.$trailingIcon, (et6) this.$shape, (bi2) this.$decoration, composer, changedFlags, changedFlags1, this.$$default2);
                return am7.a;
            }
            default: {
                final sj2 composer2 = (sj2) obj;
                ((Number) obj2).intValue();
                final int changedFlags2 = sq5.l(this.$$changed | 1);
                final int changedFlags3 = sq5.l(this.$$changed1);
                // fm5.c takes leadingIcon, trailingIcon and colors before style, unlike z50.a, so
                // the field order here differs from case 0.
                fm5.c(this.$text, this.$onChange, this.$modifier, this.$editable, this.$zIndex, (zh2) this.$leadingIcon, (zh2) this.$trailingIcon, this.$colors, this.$style, this.$size, this.$enabled, this.$width, this.$height, (ho6) this.$shape, (h67) this.$decoration, composer2, changedFlags2, changedFlags3, this.$$default2);
                return am7.a;
            }
        }
    }
}
