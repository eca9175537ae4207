package unnamed;

/** The kind of legal question asked, by its wire key. */
public enum QuestionType {
    SHORT_ANSWER("short_answer"),
    CASE("case"),
    ESSAY("essay");

    public static final g22<QuestionType> ENTRIES = new g22<>(values());

    public final String key;

    QuestionType(String key) {
        this.key = key;
    }
}
