/*
 * Captures a slot's UI state, enabled flag, background text, click action, trailing content and
 * foreground colour. When the composer invokes it, it passes them all to SlotRenderer.renderSlot
 * and returns UnitResult.INSTANCE.
 */
package unnamed;

public final class ContentSlot implements SuspendFunction2 {
    public final TextValue2 background;
    public final boolean enabled;
    public final long foregroundArgb;
    public final SlotUiState item;
    public final Action onClick;
    public final SuspendFunction2 trailing;

    public ContentSlot(SlotUiState item, boolean enabled, TextValue2 background, Action onClick, SuspendFunction2 trailing, long foregroundArgb, int flags) {
        this.item = item;
        this.enabled = enabled;
        this.background = background;
        this.onClick = onClick;
        this.trailing = trailing;
        this.foregroundArgb = foregroundArgb;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        UiComposer composer = (UiComposer)composerArg;
        ((Integer)changed).getClass();
        // Flags come from changedFlags(1), not from the caller's change value; that value is only
        // cast, so a non-Integer throws ClassCastException.
        int flags = CursorColumns.changedFlags(1);
        SlotRenderer.renderSlot(this.item, this.enabled, this.background, this.onClick, this.trailing, this.foregroundArgb, composer, flags);
        return UnitResult.INSTANCE;
    }
}
