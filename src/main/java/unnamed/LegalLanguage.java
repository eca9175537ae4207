package unnamed;

/** The language a legal answer is written in, by its language code. */
public enum LegalLanguage {
    CHINESE("zh"),
    LAO("lo");

    public static final g22 ENTRIES = new g22(values());

    public final String key;

    LegalLanguage(String key) {
        this.key = key;
    }
}
