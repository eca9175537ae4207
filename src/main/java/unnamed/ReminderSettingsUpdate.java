/*
 * Stores every argument of one reminderSettings call so the composition can run that call again on
 * its own. Only the Composer changes between calls, and the second invoke argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart block of a notification screen's composable: runs it again with the same arguments. */
public final class ReminderSettingsUpdate implements Function2 {
    public final NotificationPreferences saved;
    public final NotificationPreferences shown;
    public final Function1 onChange;
    public final String time;
    public final Function1 onTimeChange;
    public final boolean busy;
    public final TextValue2 message;
    public final Function1 onSave;
    public final int changed;

    public ReminderSettingsUpdate(NotificationPreferences saved, NotificationPreferences shown, Function1 onChange, String time, Function1 onTimeChange, boolean busy, TextValue2 message, Function1 onSave, int changed) {
        this.saved = saved;
        this.shown = shown;
        this.onChange = onChange;
        this.time = time;
        this.onTimeChange = onTimeChange;
        this.busy = busy;
        this.message = message;
        this.onSave = onSave;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object unused) {
        Composer composer = (Composer) composerArg;
        // Sets bit 0 of the stored changed flags and passes the result through updateChangedFlags
        // before the call is made again.
        NotificationScreens.reminderSettings(saved, shown, onChange, time, onTimeChange, busy, message, onSave, composer, CursorColumns.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
