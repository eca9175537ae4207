/*
 * Runs one of three deferred actions, chosen by kind, when a() is called. Kinds 0 and 1 clear a
 * cx4 holder, then hand their source (an Improvement or a CloudConsent) to callback, or
 * Boolean.TRUE to the fallback when callback is null. Both do nothing when enabled is false and
 * return am7.a. Any other kind, set to 2 by the PanelOptions constructor, returns a new
 * OptionPanelState built from the stored values.
 */
package unnamed;

public final class ConditionalSetter implements jh2 {
    public final int kind;
    public final boolean enabled;
    /**
     * Typed as ai2 and cast per kind: lh2 for kinds 0 and 1, jh2 otherwise.
     */
    public final ai2 fallback;
    public final Object source;
    public final Object target;
    public final lh2 callback;

    public ConditionalSetter(boolean enabled, jh2 fallback, jh2 source, PanelOptions target, lh2 callback) {
        kind = 2;
        this.enabled = enabled;
        this.fallback = fallback;
        this.source = source;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        int caseIndex = kind;
        am7 result = am7.a;
        lh2 callback = this.callback;
        boolean enabled = this.enabled;
        Object target = this.target;
        Object source = this.source;
        ai2 fallback = this.fallback;
        switch (caseIndex) {
            case 0: {
                Improvement improvement = (Improvement) source;
                lh2 fallbackFn = (lh2) fallback;
                cx4 holder = (cx4) target;
                if (enabled) {
                    // The holder is cleared before the callback runs, so the callback already sees
                    // it as null.
                    holder.setValue(null);
                    if (callback != null) {
                        callback.b(improvement);
                    } else {
                        fallbackFn.b(Boolean.TRUE);
                    }
                }
                return result;
            }
            case 1: {
                CloudConsent consent = (CloudConsent) source;
                lh2 fallbackFn = (lh2) fallback;
                cx4 holder = (cx4) target;
                if (enabled) {
                    holder.setValue(null);
                    if (callback != null) {
                        callback.b(consent);
                    } else {
                        fallbackFn.b(Boolean.TRUE);
                    }
                }
                return result;
            }
            default: {
                jh2 fallbackAction = (jh2) fallback;
                jh2 sourceAction = (jh2) source;
                PanelOptions targetValue = (PanelOptions) target;
                // Each call of this branch builds a new OptionPanelState instead of returning the shared
                // result.
                return new OptionPanelState(enabled, fallbackAction, sourceAction, targetValue, callback);
            }
        }
    }

    /**
     * Generic constructor that takes kind from the caller. Its parameter order differs from the
     * field order, with callback before source and fallback before target.
     */
    public ConditionalSetter(boolean enabled, lh2 callback, Object source, lh2 fallbackAction, cx4 target, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.callback = callback;
        this.source = source;
        this.fallback = fallbackAction;
        this.target = target;
    }
}
