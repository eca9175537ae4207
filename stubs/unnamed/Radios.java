// Stand-in: Material's RadioButton in a selectable row under the holder name Radios (radioOption: selected, the click
// action, the label, modifier, enabled, colours and interaction source): recorded as a button under the modifier's tag,
// a chosen one's label marked "(*)", the label's texts inside it.
package unnamed;

public final class Radios {
    private Radios() {
    }

    public static void radioOption(boolean selected, Action onClick, Object label, Object modifier, boolean enabled, Object colors,
            Object interactionSource, Object padding, Object shape, Composer composer, int changed, int defaults) {
        composer.startButton(UiModifier.tagOf(modifier), onClick, enabled);
        composer.showText(selected ? "(*)" : "( )");
        Composer.invoke(label, composer, 0);
        composer.endButton();
    }
}
