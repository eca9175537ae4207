package unnamed;

/** An addon the catalog sells, by its code. */
public enum AddonKind {
    PROFESSIONAL_20("professional_20", EntitlementKind.PROFESSIONAL_TASKS),
    SPEECH_60M("speech_60m", EntitlementKind.SPEECH_MS);

    public static final g22<AddonKind> entries = new g22<>(values());

    public final String code;

    /** The quota it adds to. */
    public final EntitlementKind entitlement;

    AddonKind(String code, EntitlementKind entitlement) {
        this.code = code;
        this.entitlement = entitlement;
    }
}
