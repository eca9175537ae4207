/*
 * Two-argument function object with three constructors, each fixing kind at 0, 1 or 2 and storing
 * a target, a callback, a boolean and a flags int. invoke takes a Composer and an Integer,
 * forwards the stored values to the render call chosen by kind, and returns Unit. Before each call
 * the flags are ORed with 1 and passed through CursorColumns.updateChangedFlags.
 */
package unnamed;

import cn.brisarel.mobile.feature.learning.offline.OfflinePhrase;
import kotlin.Unit;

// Class: DelegatingSuspendFunction
public final class DelegatingSuspendFunction implements SuspendFunction2 {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Object callback;
    /**
     * Caller-supplied change flags. invoke sets bit 0 on a copy and never alters this field.
     */
    public final int flags;

    public DelegatingSuspendFunction(TextResource callCameraRequest, Action onPermissionGranted, boolean isAddFromLinkFeatureOn, int $changed) {
        this.kind = 0;
        this.target = callCameraRequest;
        this.callback = onPermissionGranted;
        this.flag = isAddFromLinkFeatureOn;
        this.flags = $changed;
    }

    public DelegatingSuspendFunction(OfflinePhrase state, boolean onRetry, Action modifier, int $changed) {
        this.kind = 1;
        this.target = state;
        this.flag = onRetry;
        this.callback = modifier;
        this.flags = $changed;
    }

    public DelegatingSuspendFunction(boolean availableMessage, Options unavailableMessage, ConfigStore hideColumn, int $changed) {
        this.kind = 2;
        this.flag = availableMessage;
        this.target = unavailableMessage;
        this.callback = hideColumn;
        this.flags = $changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        Object callbackRef = this.callback;
        Object target = this.target;
        boolean flag = this.flag;
        // The third constructor is the only one that sets kind 2, so it is what reaches the
        // default branch.
        switch (i) {
            // p1 is only dereferenced, which throws NullPointerException if it is null. Its value
            // is never used.
            case 0:
                ((Integer) p1).getClass();
                Closeables.showRequest((TextResource) target, (Action) callbackRef, flag, (Composer) p0, CursorColumns.updateChangedFlags(flags | 1));
                return unit;
            // Unboxing p1 serves the same null check as getClass in the other branches.
            case 1:
                ((Integer) p1).intValue();
                Logger2.showPhrase((OfflinePhrase) target, flag, (Action) callbackRef, (Composer) p0, CursorColumns.updateChangedFlags(flags | 1));
                return unit;
            default:
                ((Integer) p1).getClass();
                OptionsRenderer.renderOptions(flag, (Options) target, (ConfigStore) callbackRef, (Composer) p0, CursorColumns.updateChangedFlags(flags | 1));
                return unit;
        }
    }
}
