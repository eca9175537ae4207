package unnamed;

/** Notification settings loaded from the server. */
public final class PreferencesSource implements SettingsSource {
    public final NotificationPreferences preferences;

    public PreferencesSource(NotificationPreferences preferences) {
        this.preferences = preferences;
    }
}
