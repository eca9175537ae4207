/*
 * Holds every argument of one SurfaceLayouts.draw call and, when applied to a composer and an
 * Integer, draws again with the same arguments.
 */
package unnamed;

public final class ContentLambda3 implements BinaryFunction {
    public final ComposableContent2 alignment;
    public final long delayMillis;
    public final TextResource modifier;
    public final float elevation;
    public final Style shape;
    public final SurfaceState source;
    public final long timeoutMillis;
    public final int flags;

    public ContentLambda3(SurfaceState source, TextResource modifier, float f, Style shape, long j, long j2, ComposableContent2 content, int i) {
        this.source = source;
        this.modifier = modifier;
        this.elevation = f;
        this.shape = shape;
        this.delayMillis = j;
        this.timeoutMillis = j2;
        this.alignment = content;
        this.flags = i;
    }

    @Override
    public final Object apply(Object object, Object object2) {
        UiComposer composer = (UiComposer) object;
        ((Integer) object2).getClass();
        // Bit 0 of the stored flags is forced on before updateChangedFlags, as a re-run requires;
        // the Integer argument is only null-checked and otherwise ignored.
        int changed1 = CursorColumns.updateChangedFlags(this.flags | 1);
        SurfaceLayouts.draw(this.source, this.modifier, this.elevation, this.shape, this.delayMillis, this.timeoutMillis, this.alignment, composer, changed1);
        return VoidResult.INSTANCE;
    }
}
