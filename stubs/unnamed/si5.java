// Stand-in: Material's buttons under their short name si5: s is Button (shape, colors, elevation), n the outlined
// form (with a border); recorded as UiComposables records them.
package unnamed;

public final class si5 {
    private si5() {
    }

    public static void s(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object content, Composer composer, int changed, int defaults) {
        UiComposables.showTextCard(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults);
    }

    public static void n(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object content, Composer composer, int changed, int defaults) {
        UiComposables.showActionButton(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed,
                defaults);
    }
}
