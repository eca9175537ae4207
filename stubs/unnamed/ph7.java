// Stand-in: the modifier element that opens the text context menu on a secondary click, under its short name ph7; the
// stand-in composer takes no pointer input, so it does nothing.
package unnamed;

public final class ph7 implements UiModifier {
    public final ks3 state;

    public ph7(ks3 state) {
        this.state = state;
    }

    @Override
    public UiModifier then(Object other) {
        return new UiModifier.Chain(this, other);
    }

    @Override
    public java.util.List<Object> elements() {
        return java.util.Collections.singletonList(this);
    }
}
