/*
 * Adapts a two-argument call taking a Composer and an Integer into one of two layout functions,
 * holding every argument those functions need as fields fixed at construction. The kind field
 * picks the target: 0 calls LayoutComposables.render and any other value calls
 * ComposeUtils4.ComposeLayoutA. Both branches pass provider, content, state, the three slots,
 * modifier, the four long bounds and the padding unchanged. They differ only in how the two flag
 * words are prepared before the call.
 */
package unnamed;

import kotlin.Unit;

public final class CompositionLambda implements SuspendFunction2 {
    public final Action provider;
    public final ComposableContent2 composer;
    public final TextResource state;
    public final SuspendFunction2 slot0;
    public final SuspendFunction2 slot1;
    public final SuspendFunction2 slot2;
    public final Style modifier;
    public final long minWidth;
    public final long maxWidth;
    public final long minHeight;
    public final long maxHeight;
    public final ContentPadding density;
    public final int changedFlags;
    public final int defaultFlags;
    public final int kind;

    public CompositionLambda(Action provider, ComposableContent2 composer, TextResource state, SuspendFunction2 slot0, SuspendFunction2 slot1, SuspendFunction2 slot2, Style modifier, long minWidth, long maxWidth, long minHeight, long maxHeight, ContentPadding density, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.provider = provider;
        this.composer = composer;
        this.state = state;
        this.slot0 = slot0;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.modifier = modifier;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.density = density;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only kind 0 is a distinct case, so every non-zero kind, not just 1, takes the
        // ComposeLayoutA branch.
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        int i2 = this.changedFlags;
        int defaultFlags;
        switch (i) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) changed).getClass();
                // The low bit is forced on before updateChangedFlags, and in this branch
                // defaultFlags also go through updateChangedFlags, so both words passed to render
                // are updated ones.
                i2 = CursorColumns.updateChangedFlags(i2 | 1);
                defaultFlags = CursorColumns.updateChangedFlags(this.defaultFlags);
                LayoutComposables.render(this.provider, this.composer, this.state, this.slot0, this.slot1, this.slot2, this.modifier, this.minWidth, this.maxWidth, this.minHeight, this.maxHeight, this.density, composer2, i2, defaultFlags);
                break;
            default:
                Composer composer3 = (Composer) composer;
                ((Integer) changed).getClass();
                // Only changedFlags are updated here; the stored defaultFlags reach ComposeLayoutA
                // exactly as given to the constructor.
                defaultFlags = CursorColumns.updateChangedFlags(i2 | 1);
                ComposeUtils4.ComposeLayoutA(this.provider, this.composer, this.state, this.slot0, this.slot1, this.slot2, this.modifier, this.minWidth, this.maxWidth, this.minHeight, this.maxHeight, this.density, composer3, defaultFlags, this.defaultFlags);
                break;
        }
        // The result is always Unit, whichever branch ran.
        return unit;
    }
}
