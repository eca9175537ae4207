// Stand-in: Material's FilterChip under its short name pu0 (b): recorded as a button under the modifier's tag with its
// label, tappable while enabled (its selected flag is not drawn; defaults bit 16 leaves enabled at its default, true).
package unnamed;

public final class pu0 {
    private pu0() {
    }

    public static void b(boolean selected, Object onClick, Object label, Object modifier, boolean enabled, Object leadingIcon,
            Object trailingIcon, Object shape, Object colors, Composer composer, int changed, int defaults) {
        composer.startButton(UiModifier.tagOf(modifier), onClick, enabled || (defaults & 16) != 0);
        if (label != null) {
            Composer.invoke(label, composer, 0);
        }
        composer.endButton();
    }
}
