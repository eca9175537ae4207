package unnamed;

/**
 * Where tapping a notification leads, by the item's route. The tab it opens goes by ordinal
 * (NavigationAction): HOME and MEMBERSHIP open Home, HISTORY History, LEARNING Learning, and
 * NONE opens nothing.
 */
public enum RouteTarget {
    HOME("home"),
    MEMBERSHIP("membership"),
    HISTORY("history"),
    LEARNING("learning"),
    NONE("none");

    public final String wireValue;

    RouteTarget(String wireValue) {
        this.wireValue = wireValue;
    }
}
