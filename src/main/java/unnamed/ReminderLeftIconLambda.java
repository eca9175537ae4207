/*
 * Builds the switch rows of one reminder settings card from a snapshot of the preferences and the
 * busy flag taken when the lambda was made. Each row's callback builds a new preferences value
 * from that snapshot, changing one field, and hands it to onChange. The displayed preferences are
 * never changed here, so a toggle shows only once the caller recomposes with new values.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.LinkedHashSet;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The reminder settings' cards: kind 0 a switch per inbox category (its push toggle), kind 1 a
 * switch per reminder weekday; a switch hands the changed preferences to onChange, and none
 * takes a tap while saving. The last weekday can't be switched off (the preferences need one).
 */
public final class ReminderLeftIconLambda implements Function3 {
    public final NotificationPreferences preferences;
    public final boolean busy;
    public final Function1 onChange;
    public final int kind;

    public ReminderLeftIconLambda(NotificationPreferences preferences, boolean busy, Function1 onChange, int kind) {
        this.preferences = preferences;
        this.busy = busy;
        this.onChange = onChange;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        NotificationPreferences p = this.preferences;
        if (this.kind == 0) {
            // The five flags line up with NotificationCategory.values() shifted by one, so
            // values() needs at least six entries and its first entry gets no switch.
            boolean[] on = {p.accountEnabled, p.taskEnabled, p.learningEnabled, p.activityEnabled, p.marketingEnabled};
            NotificationCategory[] categories = NotificationCategory.values();
            for (int index = 0; index < on.length; index++) {
                // The cleared bit selects which copy argument is used: index 2 gives bit 4 and
                // mask 0x7B, so only the third boolean (learningEnabled) takes v and the other
                // four v's are ignored.
                int bit = 1 << index;
                boolean checked = on[index];
                NotificationCategory category = categories[index + 1];
                row(CursorColumns.stringResource(category.label, composer), checked, !this.busy, "notification_switch_" + category.wireValue, composer, value -> {
                    boolean v = (Boolean) value;
                    // The mask takes every flag but this one from the preferences.
                    this.onChange.invoke(NotificationPreferences.copy(p, v, v, v, v, v, null, null, 0x7F & ~bit));
                    return Unit.INSTANCE;
                });
            }
        } else {
            // Days 1 to 7 are ISO weekday numbers (Monday 1, Sunday 7), the only range
            // DayOfWeek.of accepts.
            for (int day = 1; day <= 7; day++) {
                int weekday = day;
                boolean checked = p.reminderWeekdays.contains(day);
                String name = DayOfWeek.of(day).getDisplayName(TextStyle.FULL, Locale.getDefault());
                // With reminderWeekdays {3}, Wednesday's row is disabled, while the other six rows
                // are unchecked and can only be switched on.
                boolean enabled = !this.busy && !(checked && p.reminderWeekdays.size() == 1);
                row(name, checked, enabled, "notification_weekday_" + day, composer, value -> {
                    // Copying keeps the snapshot's set unchanged; adding a day already present
                    // leaves the set as it was.
                    LinkedHashSet days = new LinkedHashSet(p.reminderWeekdays);
                    if ((Boolean) value) {
                        days.add(weekday);
                    } else {
                        days.remove(weekday);
                    }
                    // Mask 0x3F clears only bit 6, so the copy takes its weekdays from days and
                    // every other field from p.
                    this.onChange.invoke(NotificationPreferences.copy(p, false, false, false, false, false, null, days, 0x3F));
                    return Unit.INSTANCE;
                });
            }
        }
        return Unit.INSTANCE;
    }

    private static void row(String title, boolean checked, boolean enabled, String tag, Composer composer, Function1 onCheckedChange) {
        // The row's status text is one of two string resources, chosen by checked.
        String state = CursorColumns.stringResource(checked ? 2131690826 : 2131690824, composer);
        NotificationScreens.settingsItem(title, state, checked, enabled, tag, onCheckedChange, composer, 0);
    }
}
