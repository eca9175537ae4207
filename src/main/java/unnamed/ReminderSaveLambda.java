package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Save actions of the reminder settings; kind 1: a valid time, while nothing is saving, saves the shown preferences with that time. */
public final class ReminderSaveLambda implements Action {
    public final boolean valid;
    public final boolean busy;
    public final Function1 onSave;
    public final NotificationPreferences preferences;
    public final String time;
    public final int kind;

    public ReminderSaveLambda(boolean valid, boolean busy, Function1 onSave, NotificationPreferences preferences, String time, int kind) {
        this.valid = valid;
        this.busy = busy;
        this.onSave = onSave;
        this.preferences = preferences;
        this.time = time;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.valid && !this.busy) {
            // Mask 0x5F keeps every field but the reminder time.
            this.onSave.invoke(NotificationPreferences.copy(this.preferences, false, false, false, false, false, this.time, null, 0x5F));
        }
        return Unit.INSTANCE;
    }
}
