package unnamed;

/** A credit pack the catalog sells, by its code: more ordinary or professional tasks. */
public enum CreditPackKind {
    ORDINARY_TASKS("ordinary_tasks"),
    PROFESSIONAL_TASKS("professional_tasks");

    public static final g22 entries = new g22(values());

    public final String code;

    CreditPackKind(String code) {
        this.code = code;
    }
}
