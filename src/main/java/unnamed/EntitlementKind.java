package unnamed;

/** A quota a plan grants and an addon or credit pack adds to, by its wire code. */
public enum EntitlementKind {
    ORDINARY_TASKS("ordinary_tasks"),
    PROFESSIONAL_TASKS("professional_tasks"),
    SPEECH_MS("speech_ms");

    public static final g22<EntitlementKind> entries = new g22<>(values());

    public final String code;

    EntitlementKind(String code) {
        this.code = code;
    }
}
