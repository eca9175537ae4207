/*
 * Captures sixteen values and, when invoked with a composer, emits one z50.a call with a 280 by 56
 * modifier, an et6 brush built from the trailing value's i, and a body wrapping an x67 that holds
 * most of the other captured values.
 */
package unnamed;

public final class ProfileSubmitContent implements zh2 {
    public final qs4 $style;
    public final h67 $trailing;
    public final String $name;
    public final lh2 $onSubmit;
    public final boolean $enabled;
    public final f97 $colors;
    public final ei3 $typography;
    public final di3 $typographySpec;
    public final boolean $visible;
    public final int $width;
    public final int $height;
    public final yt7 $extra;
    public final cw4 $layout;
    public final zh2 $leading;
    public final zh2 $extraHorizPadding;
    public final ho6 $size;

    public ProfileSubmitContent(qs4 style, h67 trailing, String name, lh2 onSubmit, boolean enabled, f97 colors, ei3 typography, di3 typographySpec, boolean visible, int width, int height, yt7 extra, cw4 layout, zh2 leading, zh2 extraHorizPadding, ho6 size) {
        this.$style = style;
        this.$trailing = trailing;
        this.$name = name;
        this.$onSubmit = onSubmit;
        this.$enabled = enabled;
        this.$colors = colors;
        this.$typography = typography;
        this.$typographySpec = typographySpec;
        this.$visible = visible;
        this.$width = width;
        this.$height = height;
        this.$extra = extra;
        this.$layout = layout;
        this.$leading = leading;
        this.$extraHorizPadding = extraHorizPadding;
        this.$size = size;
    }

    @Override
    public final Object u(Object obj, Object obj2) {
        sj2 composer = (sj2) obj;
        int changed = ((Number) obj2).intValue();
        // When composer.O returns false for the low two bits of changed, composer.R() runs instead
        // and nothing else is emitted.
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            CursorColumns.stringResource(2131689799, composer);
            qs4 sized = tq6.a(this.$style, 280.0F, 56.0F);
            h67 trailing = this.$trailing;
            et6 brush = new et6(trailing.i);
            m01 body = na0.W(1451491557, new x67(this.$name, this.$enabled, this.$visible, this.$extra, this.$layout, this.$leading, this.$extraHorizPadding, this.$size, trailing), composer);
            // Arguments fill z50.a's slots in the same order as DelegatingComposable's variant 0.
            // null goes in the leadingIcon slot, the brush in the shape slot and the wrapped body
            // in the decoration slot, and 0, 196608 and 4096 sit where that call passes its
            // changed, changed1 and default2 values.
            z50.a(this.$name, this.$onSubmit, sized, this.$enabled, this.$colors, this.$typography, this.$typographySpec, this.$visible, this.$width, this.$height, this.$extra, null, this.$layout, brush, body, composer, 0, 196608, 4096);
        } else {
            composer.R();
        }
        return am7.a;
    }
}
