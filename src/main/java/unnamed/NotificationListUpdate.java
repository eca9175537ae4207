/*
 * Keeps every argument of the notification list's composable call, with its change flags, and,
 * when invoked with a composer, calls NotificationScreens.notificationList again with them so the
 * list can be drawn again on its own.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart block of a notification screen's composable: runs it again with the same arguments. */
public final class NotificationListUpdate implements Function2 {
    public final int changed;
    public final Action action;
    public final Action action2;
    public final Action action3;
    public final Action action4;
    public final Action action5;
    public final Action action6;
    public final Function1 onItem;
    public final Function1 onCategory;
    public final NotificationScreenState state;

    public NotificationListUpdate(int changed, Action action, Action action2, Action action3, Action action4, Action action5, Action action6, Function1 onItem, Function1 onCategory, NotificationScreenState state) {
        this.changed = changed;
        this.action = action;
        this.action2 = action2;
        this.action3 = action3;
        this.action4 = action4;
        this.action5 = action5;
        this.action6 = action6;
        this.onItem = onItem;
        this.onCategory = onCategory;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object unused) {
        Composer composer = (Composer) composerArg;
        // The arguments follow notificationList's own parameter order, which mixes onItem and
        // onCategory in among the actions instead of following the field order, so a reorder here
        // would hand the wrong action to a slot. The low bit is set in changed before
        // updateChangedFlags converts it.
        NotificationScreens.notificationList(state, action, onItem, action2, onCategory, action3, action4, action5, action6, composer, CursorColumns.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
