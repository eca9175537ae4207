// Stand-in: Material's outlined text field decoration box (ProfileSubmitContent's body) under its short name: it
// holds the field's label, flags, transformation, interaction source, slots, shape and colours, and draws the inner
// field alone (the stand-in composer shows a field without its decoration).
package unnamed;

public final class x67 implements bi2 {
    public final String value;
    public final boolean enabled;
    public final boolean singleLine;
    public final yt7 transformation;
    public final cw4 interactionSource;
    public final zh2 leading;
    public final zh2 trailing;
    public final ho6 shape;
    public final h67 colors;

    public x67(String value, boolean enabled, boolean singleLine, yt7 transformation, cw4 interactionSource, zh2 leading, zh2 trailing, ho6 shape, h67 colors) {
        this.value = value;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.transformation = transformation;
        this.interactionSource = interactionSource;
        this.leading = leading;
        this.trailing = trailing;
        this.shape = shape;
        this.colors = colors;
    }

    @Override
    public Object k(Object innerTextField, Object composer, Object changed) {
        ((zh2) innerTextField).invoke(composer, 0);
        return am7.a;
    }
}
