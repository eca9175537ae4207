// Stand-in: Compose UI's Modifier.testTag under its short name yp0 (z0): the tag names a thing in the screen's record;
// w0 and O, an infinite transition and its animated float, which stay at their start; d0, a focus target's focused child;
// h0, i0 and j0 the account security page's button contents (the app's labels); Z and g0 its quick-login dialog's
// icon (a placeholder image) and title. For the profile deletion screen: F its back button (tagged), f a section's
// heading, e the gap between sections (nothing drawn), d a card with its content, W a date as shown (the text as given).
package unnamed;

public final class yp0 {
    private yp0() {
    }

    /** rememberInfiniteTransition under this short name (w0): the transition, remembered at the call site. */
    public static Object w0(int label, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = new Object();
            composer.updateRememberedValue(remembered);
        }
        return remembered;
    }

    /** animateFloat of an infinite transition (O): the value at its start, as the stand-in draws no frames. */
    public static InfiniteAnimation O(Object transition, float initial, float target, Object spec, Composer composer, int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = new InfiniteAnimation(initial);
            composer.updateRememberedValue(remembered);
        }
        return (InfiniteAnimation) remembered;
    }

    /** A focus target's focused child (d0): the stand-in chains no focus targets below a node, so there is none. */
    public static mc2 d0(mc2 node) {
        return null;
    }

    /** The screen's back button, tagged [backTag] (the screen's own tag names the screen). */
    public static void F(String screenTag, String backTag, jh2 onBack, Composer composer, int changed) {
        si5.s(onBack, z0(null, backTag), true, null, null, null, h0, composer, 0, 6);
    }

    /** A section's heading: its text. */
    public static void f(String title, Composer composer, int changed) {
        k87.b(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131071);
    }

    /** The gap between two sections: nothing is drawn. */
    public static void e(int kind, Composer composer) {
    }

    /** A card (Material's Card): its content in the card's scope (a column's). */
    public static void d(Object modifier, Object content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1179341402);
        Composer.invoke(content, fy0.a, composer, 0);
        composer.endGroup(false);
    }

    /** A date as the screen shows it: the text as given. */
    public static String W(String date, Composer composer) {
        return date;
    }

    public static UiModifier z0(Object modifier, String tag) {
        return CameraComposeUtils.withSheetName(modifier, tag);
    }

    /**
     * The account security page's button contents (AccountSecurityScreens, the app's, ScreenLabels): the back button's
     * (the word, as the stand-in draws no art), the reload's and the identity editor's close.
     */
    public static final m01 h0 = ScreenLabels.back;
    public static final m01 i0 = ScreenLabels.label(cn.brisarel.mobile.R.string.home_refresh, 1279388203);
    public static final m01 j0 = ScreenLabels.label(cn.brisarel.mobile.R.string.playback_action_close, -1862722731);

    /** The quick-login turn-off dialog's icon (a placeholder, as the stand-in draws no art) and title (AccountSecurityScreens). */
    public static final m01 Z = ScreenLabels.icon("security_biometric_icon", "biometric", -1311064920);
    public static final m01 g0 = ScreenLabels.label(cn.brisarel.mobile.R.string.security_biometric_title, 1772640561);
}
