/*
 * Stores every argument of one BlockLayouts.blockLayout call and replays that call each time the
 * function is invoked with a composer. The constructor only copies its values into final fields,
 * and invoke passes them on unchanged, in the same order, together with the composer.
 */
package unnamed;

import kotlin.Unit;

public final class BlockContentLambda implements SuspendFunction {
    public final ComposableContent2 layout;
    public final Modifier modifier;
    public final SuspendFunction content;
    public final SuspendFunction placeholder;
    public final Style spec;
    public final long enterDuration;
    public final long exitDuration;
    public final long delay;
    public final long fadeDuration;
    public final long totalDuration;

    public BlockContentLambda(ComposableContent2 composableContent2, Modifier blockModifier, SuspendFunction suspendFunction0, SuspendFunction suspendFunction02, Style style, long j, long j1, long j2, long j3, long j4, int i) {
        layout = composableContent2;
        modifier = blockModifier;
        content = suspendFunction0;
        placeholder = suspendFunction02;
        spec = style;
        enterDuration = j;
        exitDuration = j1;
        delay = j2;
        fadeDuration = j3;
        totalDuration = j4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer otpViewModel = (Composer)obj;
        ((Integer)obj2).intValue();
        // Flags come from the constant 7 through CursorColumns.flags, not from the incoming
        // integer.
        int l = CursorColumns.flags(7);
        // The composer from the first argument is passed after the ten stored values. The call is
        // made again on every invoke, with no check for whether anything changed.
        BlockLayouts.blockLayout(layout, modifier, content, placeholder, spec, enterDuration, exitDuration, delay, fadeDuration, totalDuration, otpViewModel, l);
        return Unit.INSTANCE;
    }
}
