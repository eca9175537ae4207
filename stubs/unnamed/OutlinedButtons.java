// Stand-in for the app's outlined action button (a Material OutlinedButton with its label and a busy state) under the
// name OutlinedButtons (outlinedButton): recorded as a button with its label, which takes no tap while busy or disabled;
// an omitted enabled (bit 8 of defaults) is true.
package unnamed;

public final class OutlinedButtons {
    private OutlinedButtons() {
    }

    public static void outlinedButton(String label, Object onClick, Object modifier, boolean enabled, boolean loading,
            Composer composer, int changed, int defaults) {
        composer.startButton(UiModifier.tagOf(modifier), onClick, ((defaults & 8) != 0 || enabled) && !loading);
        composer.showText(label);
        composer.endButton();
    }
}
