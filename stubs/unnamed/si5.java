// Stand-in: Material's buttons under their short name si5: s is Button (shape, colors, elevation), a the same with its
// border, padding and interaction source (and, in its other form, a labelled row item), n the outlined
// form (with a border), recorded as UiComposables records them; O the pane-title semantics of a modifier.
package unnamed;

public final class si5 {
    private si5() {
    }

    /** A labelled item of a row (a.r): its label and its content in the row's scope, recorded as one button that runs onClick. */
    public static final LabelledItem a = new LabelledItem();

    public static final class LabelledItem {
        public void r(String label, Boolean enabled, Object rowScope, Object content, Object onClick, Composer composer, int changed) {
            composer.startButton(null, onClick, enabled);
            composer.showText(label);
            Composer.invoke(content, rowScope, composer, 0);
            composer.endButton();
        }
    }

    public static void s(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object content, Composer composer, int changed, int defaults) {
        UiComposables.showTextCard(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults);
    }

    public static void a(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, Composer composer, int changed,
            int defaults) {
        s(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults & 6);
    }

    public static void n(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object content, Composer composer, int changed, int defaults) {
        UiComposables.showActionButton(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed,
                defaults);
    }

    /** The pane-title semantics element: the title a screen's pane announces. */
    public static final class PaneTitle {
        public final String title;

        PaneTitle(String title) {
            this.title = title;
        }

        @Override
        public String toString() {
            return "paneTitle(" + title + ")";
        }
    }

    /** Modifier.semantics { paneTitle = title }. */
    public static UiModifier O(Object modifier, String title) {
        return new UiModifier.Chain(modifier, new PaneTitle(title));
    }

    /** androidx.biometric's AuthenticatorUtils.isDeviceCredentialAllowed, outlined here: DEVICE_CREDENTIAL is bit 32768. */
    public static boolean L(int authenticators) {
        return (authenticators & 32768) != 0;
    }
}
