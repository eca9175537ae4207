package unnamed;

/** A credit pack the catalog sells, by its code: more ordinary or professional tasks. */
public enum CreditPackKind {
    ORDINARY_TASKS("ordinary_tasks", EntitlementKind.ORDINARY_TASKS),
    PROFESSIONAL_TASKS("professional_tasks", EntitlementKind.PROFESSIONAL_TASKS);

    public static final g22<CreditPackKind> entries = new g22<>(values());

    public final String code;

    /** The quota it adds to. */
    public final EntitlementKind entitlement;

    CreditPackKind(String code, EntitlementKind entitlement) {
        this.code = code;
        this.entitlement = entitlement;
    }
}
