/*
 * Two-argument function object whose two constructors set kind 0 or 1. invoke takes a Composer and
 * an Integer, forwards the stored values to ServiceLauncher.renderLayout for kind 0 or to
 * UiComposables.showTextCard otherwise, and returns Unit. flags gets bit 0 set and passes through
 * CursorColumns.updateChangedFlags, while mode is passed unchanged.
 */
package unnamed;

import kotlin.Unit;

// Class: WrappedFunction
public final class WrappedFunction implements SuspendFunction2 {
    public final int kind;
    public final Action provider;
    public final TextResource scheduler;
    public final boolean enabled;
    public final Object owner;
    public final Object delegate;
    public final InsetsSpec config;
    public final Object handler;
    public final int flags;
    public final int mode;

    /**
     * Kind 0 stores content as owner, scope as delegate, lineOrder as handler, renderFlags as
     * flags and errorView as mode. Fields are typed Object where the two kinds store different
     * types.
     */
    public WrappedFunction(ComposableContent2 content, Action spec, TextResource pairs, SuspendFunction2 scope, boolean outline, MenuItemColors lineOrder, InsetsSpec wordSpacing, int renderFlags, int errorView) {
        this.kind = 0;
        this.owner = content;
        this.provider = spec;
        this.scheduler = pairs;
        this.delegate = scope;
        this.enabled = outline;
        this.handler = lineOrder;
        this.config = wordSpacing;
        this.flags = renderFlags;
        this.mode = errorView;
    }

    /**
     * Kind 1 stores phraseBounds as owner, language as delegate, onNeed as handler, cardWidth as
     * flags and $changed as mode.
     */
    public WrappedFunction(Action element, TextResource sheetServiceId, boolean useTopLight, Style phraseBounds, Callback language, InsetsSpec isSpecialLang, ComposableFunction onNeed, int cardWidth, int $changed) {
        this.kind = 1;
        this.provider = element;
        this.scheduler = sheetServiceId;
        this.enabled = useTopLight;
        this.owner = phraseBounds;
        this.delegate = language;
        this.config = isSpecialLang;
        this.handler = onNeed;
        this.flags = cardWidth;
        this.mode = $changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        Object handler = this.handler;
        Object delegate = this.delegate;
        Object owner = this.owner;
        switch (i) {
            // The casts in each branch match the types its constructor stored, so reading the
            // fields under the other kind's casts would throw ClassCastException.
            case 0:
                ((Integer) p1).getClass();
                ServiceLauncher.renderLayout((ComposableContent2) owner, this.provider, this.scheduler, (SuspendFunction2) delegate, this.enabled, (MenuItemColors) handler, this.config, (Composer) p0, CursorColumns.updateChangedFlags(flags | 1), this.mode);
                return unit;
            default:
                ((Integer) p1).getClass();
                UiComposables.showTextCard(this.provider, this.scheduler, this.enabled, (Style) owner, (Callback) delegate, this.config, (ComposableFunction) handler, (Composer) p0, CursorColumns.updateChangedFlags(flags | 1), this.mode);
                return unit;
        }
    }
}
