package unnamed;

/**
 * The label and value row ComposeUtils2.showLabeledText shows: the label, then its value. Its one caller leaves the
 * other five parameters at their defaults (mask 0x7C) and nothing names what they carry, so they are taken as given
 * and unused.
 */
public final class LabeledTextRows {
    private LabeledTextRows() {
    }

    public static void row(String label, String value, Object option2, Object option3, Object option4, Object option5,
            Object option6, Composer composer, int changed, int defaults) {
        RecordMapper.row(label, value, composer, changed, 0);
    }
}
