/*
 * Captures every argument of a TextFieldRenderer.render call so that call can be repeated later
 * with a composer. invoke unboxes its second argument without using the value.
 */
package unnamed;

public final class DrawTextFunction implements SuspendFunction2 {
    public final Supplier contentSupplier;
    public final TextResource lazyState;
    public final DensityScale density;
    public final float scale;
    public final boolean enabled;
    public final ShapeSpec shape;
    public final long startOffset;
    public final long endOffset;
    public final long colorValue;
    public final ComposableFunction leadingContent;
    public final ComposableFunction trailingContent;
    public final TextStyling style;
    public final ComposableContent2 placeholder;
    public final int flags;
    public final int modifierFlags;
    public final int changedFlags;

    /**
     * The last three parameters become flags, modifierFlags and changedFlags, in that order.
     */
    public DrawTextFunction(
            Supplier contentSupplier,
            TextResource lazyState,
            DensityScale density,
            float scale,
            boolean enabled,
            ShapeSpec shape,
            long startOffset,
            long endOffset,
            long colorValue,
            ComposableFunction leadingContent,
            ComposableFunction trailingContent,
            TextStyling style,
            ComposableContent2 placeholder,
            int i,
            int i2,
            int i3) {
        this.contentSupplier = contentSupplier;
        this.lazyState = lazyState;
        this.density = density;
        this.scale = scale;
        this.enabled = enabled;
        this.shape = shape;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.colorValue = colorValue;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.style = style;
        this.placeholder = placeholder;
        this.flags = i;
        this.modifierFlags = i2;
        this.changedFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set in flags before CursorColumns.updateChangedFlags. modifierFlags is updated
        // without it, and changedFlags is passed as stored.
        int updatedFlags = CursorColumns.updateChangedFlags(this.flags | 1);
        int updatedModifierFlags = CursorColumns.updateChangedFlags(this.modifierFlags);
        // Arguments keep their constructor order, with the composer inserted just before the three
        // flag values.
        TextFieldRenderer.render(
                this.contentSupplier,
                this.lazyState,
                this.density,
                this.scale,
                this.enabled,
                this.shape,
                this.startOffset,
                this.endOffset,
                this.colorValue,
                this.leadingContent,
                this.trailingContent,
                this.style,
                this.placeholder,
                composer,
                updatedFlags,
                updatedModifierFlags,
                this.changedFlags);
        return UnitValue.INSTANCE;
    }
}
