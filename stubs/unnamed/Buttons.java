// Stand-in for the app's filled action button (a Material Button with its label and a busy state) under the name
// Buttons (primaryButton): recorded as a button with its label, which takes no tap while busy or disabled.
package unnamed;

public final class Buttons {
    private Buttons() {
    }

    public static void primaryButton(String label, Object onClick, Object modifier, boolean enabled, boolean loading,
            Composer composer, int changed, int defaults) {
        composer.startButton(UiModifier.tagOf(modifier), onClick, enabled && !loading);
        composer.showText(label);
        composer.endButton();
    }
}
