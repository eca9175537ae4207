package unnamed;

/**
 * The inbox's categories, one per push toggle of the notification preferences, plus ALL, which
 * filters nothing and so has no wire value (no "category" parameter is sent for it).
 */
public enum NotificationCategory {
    ALL(null),
    ACCOUNT("account"),
    TASK("task"),
    LEARNING("learning"),
    ACTIVITY("activity"),
    MARKETING("marketing");

    /** The constants as a list, under a name of its own: Kotlin files read the enum's own entries. */
    public static final KClassType ENTRIES = new KClassType(values());

    public final String wireValue;

    NotificationCategory(String wireValue) {
        this.wireValue = wireValue;
    }
}
