/*
 * Stores every argument of NotificationScreens.settingsItem so each rerun repeats the first call
 * exactly; invoke is the only place they are read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart block of a notification screen's composable: runs it again with the same arguments. */
public final class SettingsItemUpdate implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final boolean enabled;
    public final String tag;
    public final Function1 onCheckedChange;
    /**
     * The flags the first call received, kept so every rerun starts from them rather than from
     * fresh ones.
     */
    public final int changed;

    public SettingsItemUpdate(String title, String subtitle, boolean checked, boolean enabled, String tag, Function1 onCheckedChange, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.enabled = enabled;
        this.tag = tag;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object unused) {
        // The first argument must be a Composer, or the cast throws ClassCastException; the second
        // is ignored.
        Composer composer = (Composer) composerArg;
        // Bit 1 is set on the saved flags before CursorColumns.updateChangedFlags sees them; for
        // example, changed 6 goes in as 7, and 7 stays 7.
        NotificationScreens.settingsItem(title, subtitle, checked, enabled, tag, onCheckedChange, composer, CursorColumns.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
