/*
 * Keeps the arguments of one notification row's composable call and, when invoked with a composer,
 * calls NotificationScreens.notificationItem again with them, so that row can be drawn again on
 * its own.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart block of a notification screen's composable: runs it again with the same arguments. */
public final class NotificationItemUpdate implements Function2 {
    public final int changed;
    public final int kind;
    public final NotificationItem item;
    public final Function1 onItem;
    public final TextResource modifier;

    public NotificationItemUpdate(int changed, int kind, NotificationItem item, Function1 onItem, TextResource modifier) {
        this.changed = changed;
        this.kind = kind;
        this.item = item;
        this.onItem = onItem;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object unused) {
        Composer composer = (Composer) composerArg;
        // The low bit is set in changed before updateChangedFlags converts it, and the second
        // argument of invoke is ignored.
        NotificationScreens.notificationItem(item, onItem, modifier, composer, CursorColumns.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
