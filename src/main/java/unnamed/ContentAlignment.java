package unnamed;

/**
 * How a legal task's result card is shown (ContentScreen.render): LIVE, the result of the task the workbench follows,
 * as SettingsCardContent shows it (its DisplayMode).
 */
public enum ContentAlignment {
    LIVE
}
