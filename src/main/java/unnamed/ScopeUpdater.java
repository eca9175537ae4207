/*
 * Recomposes one of two history dialog composables from captured arguments: each constructor fills
 * the same three slots, and invoke casts them back by kind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A history dialog's restart block: kind 10 composes the delete confirmation again, kind 11 a history item. */
public final class ScopeUpdater implements Function2<Object, Object, Object> {
    public final int kind;
    public final int changed;
    /**
     * Slot types depend on kind: pendingId, onConfirm and onDismiss for kind 10; state, onAction
     * and modifier otherwise.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ScopeUpdater(String pendingId, Action onConfirm, Action onDismiss, int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
        this.first = pendingId;
        this.second = onConfirm;
        this.third = onDismiss;
    }

    public ScopeUpdater(int changed, int kind, HistoryItemState state, Function1 onAction, TextResource modifier) {
        this.kind = kind;
        this.changed = changed;
        this.first = state;
        this.second = onAction;
        this.third = modifier;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        // The captured flags with bit 1 set, passed through CursorColumns.updateChangedFlags.
        int flags = CursorColumns.updateChangedFlags(this.changed | 1);
        // Any kind but 10 takes the item branch, so a kind paired with the other constructor's
        // slots fails the casts with ClassCastException.
        if (this.kind == 10) {
            HistoryDialogs.showDeleteConfirm((String) this.first, (Action) this.second, (Action) this.third, (Composer) composer, flags);
        } else {
            HistoryDialogs.showHistoryItem((HistoryItemState) this.first, (Function1) this.second, (TextResource) this.third, (Composer) composer, flags);
        }
        return UnitValue.INSTANCE;
    }
}
