package unnamed;

import cn.brisarel.mobile.R;

/**
 * The inbox's categories, one per push toggle of the notification preferences, plus ALL, which
 * filters nothing and so has no wire value (no "category" parameter is sent for it); label is the text the inbox and
 * the settings show for it.
 */
public enum NotificationCategory {
    ALL(null, R.string.notification_category_all),
    ACCOUNT("account", R.string.notification_category_account),
    TASK("task", R.string.notification_category_task),
    LEARNING("learning", R.string.notification_category_learning),
    ACTIVITY("activity", R.string.notification_category_activity),
    MARKETING("marketing", R.string.notification_category_marketing);

    /** The constants as a list, under a name of its own: Kotlin files read the enum's own entries. */
    public static final KClassType ENTRIES = new KClassType(values());

    public final String wireValue;
    public final int label;

    NotificationCategory(String wireValue, int label) {
        this.wireValue = wireValue;
        this.label = label;
    }
}
