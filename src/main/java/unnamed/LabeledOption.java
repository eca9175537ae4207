package unnamed;

/** One choice of a legal setting's dropdown (LegalSettingsContent): its value and the label shown for it. */
public final class LabeledOption {
    public final Object value;
    public final String label;

    public LabeledOption(Object value, String label) {
        this.value = value;
        this.label = label;
    }
}
