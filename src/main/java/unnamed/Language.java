package unnamed;

/** A language of the app's two (a phrase's side, a legal answer or reference), by its language code. */
public enum Language {
    CHINESE("zh"),
    LAO("lo");

    public static final g22<Language> ENTRIES = new g22<>(values());

    public final String key;

    Language(String key) {
        this.key = key;
    }
}
