// Stand-in: Material's buttons under their short name si5: s is Button (shape, colors, elevation), a the same with its
// border, padding and interaction source (and, in its other form, a labelled row item), n the outlined
// form (with a border), recorded as UiComposables records them; O the pane-title semantics of a modifier; u a row item's
// content shown in the value it is handed.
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

    public static void u(Object value, Object content, Composer composer, int changed) {
        Composer.invoke(content, value, composer, 0);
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
    /**
     * A confirmation dialog (h) while [show]: its title and message, then a confirm button (tagged [confirmTag], enabled
     * while [confirmEnabled] and not [busy]) and a cancel button (tagged [cancelTag], the app's Cancel) that dismisses.
     */
    private static final m01 CANCEL_LABEL = ScreenLabels.label(cn.brisarel.mobile.R.string.audio_cancel_action, -1403622020);

    public static void h(boolean show, String title, String message, String confirmLabel, jh2 onConfirm, jh2 onDismiss,
            Object modifier, String confirmTag, String cancelTag, boolean dismissible, boolean confirmEnabled, boolean busy,
            Composer composer, int changed, int defaults) {
        if (!show) {
            return;
        }
        composer.startReplaceGroup(-1403622019);
        k87.b(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131071);
        k87.b(message, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131071);
        composer.startButton(cancelTag, onDismiss, !busy);
        Composer.invoke(CANCEL_LABEL, UiComposables.ROW_SCOPE, composer, 0);
        composer.endButton();
        composer.startButton(confirmTag, onConfirm, confirmEnabled && !busy);
        k87.b(confirmLabel, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131071);
        composer.endButton();
        composer.endGroup(false);
    }

    public static UiModifier O(Object modifier, String title) {
        return new UiModifier.Chain(modifier, new PaneTitle(title));
    }

    /** androidx.biometric's AuthenticatorUtils.isDeviceCredentialAllowed, outlined here: DEVICE_CREDENTIAL is bit 32768. */
    public static boolean L(int authenticators) {
        return (authenticators & 32768) != 0;
    }
}
