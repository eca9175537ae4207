// Stand-in for Material's outlined and icon buttons under the name ActionButtons: recorded as a button under the
// modifier's tag, labelled by its icon's name (its content description); formatAmount, the app's text of an order's
// amount (in cents, as the profile's prices show it), which the pay confirmation reads under this holder.
package unnamed;

public final class ActionButtons {
    private ActionButtons() {
    }

    public static String formatAmount(Long cents) {
        return cents == null ? "" : String.format(java.util.Locale.ROOT, "%d.%02d", cents / 100, cents % 100);
    }

    private static void button(Object onClick, Object modifier, boolean enabled, IconAsset icon, Composer composer) {
        composer.startButton(UiModifier.tagOf(modifier), onClick, enabled);
        if (icon != null) {
            composer.showText(icon.name);
        }
        composer.endButton();
    }

    public static void outlinedButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object border, IconAsset icon, Composer composer, int changed, int defaults) {
        button(onClick, modifier, enabled, icon, composer);
    }

    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object border, Object interactions, IconAsset icon, Composer composer, int changed, int defaults) {
        button(onClick, modifier, enabled, icon, composer);
    }
}
