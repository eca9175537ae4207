/*
 * Stores every argument of one SlotSurface.render call and replays that call when invoked as a
 * two-argument function with a composer and an integer. The integer argument is only cast and
 * null-checked. Each invoke calls render again with the saved values, the passed-in composer and
 * the saved changed flags run through ComposerFlags.updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableInvoker implements SuspendFunction {
    public final SlotSurface content;
    public final Context2 context;
    public final boolean enabled;
    public final TextResource text;
    public final float textSize;
    public final Style style;
    public final long color;
    public final float lineHeight;
    public final ComposableContent2 slot;
    public final int changed;

    public ComposableInvoker(SlotSurface content, Context2 context, boolean enabled, TextResource text, float textSize, Style style, long color, float lineHeight, ComposableContent2 slot, int changed) {
        this.content = content;
        this.context = context;
        this.enabled = enabled;
        this.text = text;
        this.textSize = textSize;
        this.style = style;
        this.color = color;
        this.lineHeight = lineHeight;
        this.slot = slot;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changed | 1 sets the lowest bit before the update. For example, a saved changed of 6
        // becomes 7 before ComposerFlags.updateChangedFlags sees it.
        int flags = ComposerFlags.updateChangedFlags(changed | 1);
        content.render(context, enabled, text, textSize, style, color, lineHeight, slot, composer, flags);
        return Unit.INSTANCE;
    }
}
