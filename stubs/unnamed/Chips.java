// Stand-in: Material 3's FilterChip under the holder name Chips: recorded as a button under the modifier's tag, its label
// composed inside it, the selected chip marked with a leading "*"; enabled unless the caller passes enabled = false
// without its default bit (16).
package unnamed;

public final class Chips {
    private Chips() {
    }

    public static void filterChip(boolean selected, Action onClick, Object label, Object modifier, boolean enabled, Object leadingIcon,
            ChipColors colors, Object elevation, Object border, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1711985619);
        composer.startButton(UiModifier.tagOf(modifier), onClick, (defaults & 16) != 0 || enabled);
        if (selected) {
            composer.showText("*");
        }
        ((ComposableContent2) label).invoke(null, composer, 0);
        composer.endButton();
        composer.endGroup(false);
    }
}
