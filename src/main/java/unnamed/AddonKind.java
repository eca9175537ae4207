package unnamed;

/** An addon the catalog sells, by its code. */
public enum AddonKind {
    PROFESSIONAL_20("professional_20"),
    SPEECH_60M("speech_60m");

    public static final g22 entries = new g22(values());

    public final String code;

    AddonKind(String code) {
        this.code = code;
    }
}
