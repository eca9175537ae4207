package unnamed;

/**
 * One row of a profile menu group: its label, icon drawable, test tag and the action a tap runs.
 */
public final class ProfileMenuItem {
    public final String label;
    public final int icon;
    public final String tag;
    public final jh2 action;

    public ProfileMenuItem(String label, int icon, String tag, jh2 action) {
        this.label = label;
        this.icon = icon;
        this.tag = tag;
        this.action = action;
    }
}
