// Stand-in: the app's small components under the name AppComponents: a status badge (recorded as its text under the
// modifier's tag) and an icon button (recorded as a button labelled by its label).
package unnamed;

public final class AppComponents {
    private AppComponents() {
    }

    public static void statusBadge(String label, BadgeTone tone, Object modifier, Composer composer, int changed, int defaults) {
        composer.showText(label, UiModifier.tagOf(modifier));
    }

    public static void iconButton(NavIcon icon, String label, Object onClick, Object modifier, boolean enabled, float size,
            long tint, Composer composer, int changed, int defaults) {
        // Left out (defaults bit 16), the button is enabled.
        composer.startButton(UiModifier.tagOf(modifier), onClick, (defaults & 16) != 0 || enabled);
        composer.showText(label);
        composer.endButton();
    }
}
