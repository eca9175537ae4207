// Stand-in: Material's OutlinedTextField under the holder name InputFields (outlinedTextField): the record shows its
// value under the modifier's tag; typing calls onValueChange. Bit 8 of defaults: enabled was omitted, so it is true.
package unnamed;

public final class InputFields {
    private InputFields() {
    }

    public static void outlinedTextField(String value, Object onValueChange, Object modifier, boolean enabled, Object textStyle,
            Object label, Object placeholder, Object visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object interactionSource, Object colors, Composer composer,
            int changed, int changed1, int defaults) {
        composer.showField(UiModifier.tagOf(modifier), value, onValueChange, (defaults & 8) != 0 || enabled);
    }
}
