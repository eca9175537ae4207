package unnamed;

/** Where the notification settings stand: loaded (PreferencesSource) or not yet. */
public interface SettingsSource {
}
