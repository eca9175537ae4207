/*
 * Keeps the inputs for one text layout and lazily holds a z20 built from them. Line limits are
 * fixed constants and spans come from kz1.X; only wrapEnabled and the objects passed in vary.
 * layoutCache starts null, so updateLayout must run before it is read.
 */
package unnamed;

import java.util.List;

public final class PageLayoutState {
    public final dm dataSource;
    public final f97 fontSpec;
    public final int maxLines;
    public final int minLines;
    public final boolean wrapEnabled;
    public final int overflowLines;
    public final jm1 density;
    public final uc2 placement;
    public final List spans;
    public LayoutDirection lastInput;
    public z20 layoutCache;

    public PageLayoutState(dm dataSource, f97 fontSpec, boolean wrapEnabled, jm1 density, uc2 placement, int flags) {
        super();
        this.dataSource = dataSource;
        this.fontSpec = fontSpec;
        this.maxLines = Integer.MAX_VALUE;
        this.minLines = 1;
        this.wrapEnabled = wrapEnabled;
        this.overflowLines = 1;
        this.density = density;
        this.placement = placement;
        this.spans = kz1.X;
    }

    // Rebuilds the cache when it is missing, when the input changed, or when the cache asks for it.
    public final void updateLayout(LayoutDirection input) {
        z20 cache = this.layoutCache;
        if (cache == null || input != this.lastInput || cache.c()) {
            this.lastInput = input;
            // The font spec is resolved against the current input on each rebuild, and the stored
            // fontSpec itself is never replaced.
            f97 resolvedSpec = od5.w(this.fontSpec, input);
            cache = new z20(this.dataSource, resolvedSpec, this.spans, this.density, this.placement, this.wrapEnabled);
        }
        // When no rebuild is needed this stores the same cache again, so the object is kept across
        // calls.
        this.layoutCache = cache;
    }
}
