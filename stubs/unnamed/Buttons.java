// Stand-in for the app's filled action button (a Material Button with its label and a busy state) under the name
// Buttons (primaryButton): recorded as a button with its label, which takes no tap while busy or disabled. Material's
// Button and TextButton with their content under the same holder (button, textButton, outlinedButton), as UiComposables shows them.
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

    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object content, Composer composer, int changed, int defaults) {
        UiComposables.showActionButton(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object content, Composer composer, int changed, int defaults) {
        UiComposables.showTextCard(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults);
    }

    public static void outlinedButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object content, Composer composer, int changed, int defaults) {
        UiComposables.showActionButton(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, defaults);
    }
}
