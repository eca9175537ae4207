package unnamed;

/** How a legal analysis runs: as a task, or live with an editable copy of its answer. */
public enum LegalMode {
    STANDARD("standard"),
    LIVE("live");

    public static final g22<LegalMode> ENTRIES = new g22<>(values());

    public final String key;

    LegalMode(String key) {
        this.key = key;
    }
}
