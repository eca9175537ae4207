package unnamed;

/**
 * The type of SettingsViewModel.billingState that SettingsScreenContent case 7 hands to the settings sections; no file reads
 * a member of it, and the app's graph holds none, so the field stays null.
 */
public final class BillingState {
    private BillingState() {
    }
}
