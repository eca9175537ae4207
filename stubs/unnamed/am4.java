// Stand-in: a renamed class of shared singleton values (the shrinker merged them into one class); K0 is the value that
// StateHolder's process-wide reference starts at; h0 the structural equality policy a state is made with (the only
// one ModifierHolder has); J0 VisualTransformation.None and d the TextFieldDefaults.colors (the stand-in's text field
// draws no colour, so they are plain values).
package unnamed;

public final class am4 {
    public static final am4 K0 = new am4();
    public static final am4 h0 = new am4();
    public static final yt7 J0 = new yt7() {
    };

    public static h67 d(long text, long focusedText, long container, long focusedContainer, long disabledContainer,
            long cursor, long indicator, long focusedIndicator, long disabledIndicator, long label, long unfocusedLabel,
            Composer composer, int changed) {
        return new h67();
    }

    private am4() {
    }
}
