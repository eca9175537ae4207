// Stand-in: Material 3's DropdownMenuItem under the name ServiceLauncher (its text, click action, modifier, icon slot,
// enabled flag, colours and content padding): recorded as a button under its action and the modifier's tag, the text's
// texts its label; launch is the form with defaults (the enabled flag, bit 4 of the mask, defaults to true).
package unnamed;

public final class ServiceLauncher {
    private ServiceLauncher() {
    }

    public static void launch(ComposableContent2 text, Action onClick, Object modifier, Object icon, boolean enabled,
            MenuItemColors colors, InsetsSpec padding, Composer composer, int changed, int defaults) {
        renderLayout(text, onClick, modifier, icon, (defaults & 16) != 0 || enabled, colors, padding, composer, changed, 0);
    }

    public static void renderLayout(ComposableContent2 text, Action onClick, Object modifier, Object icon,
            boolean enabled, MenuItemColors colors, InsetsSpec padding, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(1826340448);
        composer.startButton(UiModifier.tagOf(modifier), onClick, enabled);
        if (icon != null) {
            Composer.invoke(icon, composer, 0);
        }
        if (text != null) {
            Composer.invoke(text, composer, 0);
        }
        composer.endButton();
        composer.endGroup(false);
    }
}
