/*
 * Stores every argument of NotificationScreens.notificationSettingsSection so each rerun repeats
 * the first call; invoke hands the four callbacks back in their original order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart block of a notification screen's composable: runs it again with the same arguments. */
public final class SettingsSectionUpdate implements Function2 {
    public final NotificationScreenState state;
    public final Action action;
    public final Function1 onSave;
    public final Action action2;
    public final Action action3;
    /**
     * The flags the first call received, kept for every rerun.
     */
    public final int changed;

    public SettingsSectionUpdate(NotificationScreenState state, Action action, Function1 onSave, Action action2, Action action3, int changed) {
        this.state = state;
        this.action = action;
        this.onSave = onSave;
        this.action2 = action2;
        this.action3 = action3;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object unused) {
        Composer composer = (Composer) composerArg;
        // The first argument must be a Composer, or the cast throws; the stored flags pass on with
        // bit 1 set, so 4 goes in as 5.
        NotificationScreens.notificationSettingsSection(state, action, onSave, action2, action3, composer, CursorColumns.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
