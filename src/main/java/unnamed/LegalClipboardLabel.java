package unnamed;

/** A legal section's clipboard content (kind 0, in its selection container): the label of what it copies, shown as text. */
public final class LegalClipboardLabel implements zh2 {
    public final int kind;
    public final String label;

    public LegalClipboardLabel(int kind, String label) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Composer) composer).showText(this.label, "legal_clipboard_label");
        return UnitValue.INSTANCE;
    }
}
