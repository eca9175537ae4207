// Stand-in: Compose UI's materializeModifier (T), CameraX's Logger.isLoggable (O), Logger.w (v, c0 with its cause) and
// navigation-compose's NavHost (h) under their short name zp0.
package unnamed;

public final class zp0 {
    /** The membership page's back button, restore and orders button labels and refresh label (MembershipScreenLambda). */
    public static final m01 r0 = ScreenLabels.back;
    public static final m01 s0 = ScreenLabels.label(cn.brisarel.mobile.R.string.membership_restore, 1135497141);
    public static final m01 t0 = ScreenLabels.label(cn.brisarel.mobile.R.string.membership_orders, -1426416268);
    public static final m01 w0 = ScreenLabels.label(cn.brisarel.mobile.R.string.home_refresh, 1847120022);
    /** The membership page's card under its products: no file gives the card's content (no read, no text of it), so it draws nothing. */
    public static final m01 v0 = new m01(new bi2() {
        @Override
        public Object k(Object scope, Object composer, Object changed) {
            return am7.a;
        }
    }, false, -1063201849);

    private zp0() {
    }

    /** The modifier as the node takes it: the stand-in composes no modifier factories, so the chain stays as given. */
    public static UiModifier T(Composer composer, Object modifier) {
        return modifier instanceof UiModifier ? (UiModifier) modifier : new UiModifier.Chain(modifier);
    }

    public static boolean O(int level, String tag) {
        return Logger2.O(level, tag);
    }

    /** NavHost(navController, startDestination, modifier, contentAlignment, enter, exit, popEnter, popExit, builder). */
    public static void h(gz4 navController, String startRoute, Object modifier, Object contentAlignment, Object enter, Object exit,
            Object popEnter, Object popExit, Object builder, Composer composer, int changed, int defaults) {
        NavHosts.navHost(navController, startRoute, builder, composer);
    }

    public static void v(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    public static void c0(String tag, String message, Throwable cause) {
        android.util.Log.w(tag, message, cause);
    }

    /** A phrase's favourite toggle (PhraseCard), handing on to LearningScreens. */
    public static void d(cn.brisarel.mobile.feature.learning.offline.OfflinePhrase phrase, boolean favorite, jh2 onToggle, Composer composer, int changed) {
        LearningScreens.favoriteToggle(phrase, favorite, onToggle, composer);
    }

    /** A phrase's listen button (PhraseCard), handing on to LearningScreens. */
    public static void n(cn.brisarel.mobile.feature.learning.offline.OfflinePhrase phrase, OnSpeak onSpeak, Composer composer, int changed) {
        LearningScreens.speakButton(phrase, onSpeak, composer);
    }

    /** PhraseCard's last composable over its phrase: no file holds its body. */
    public static void b(cn.brisarel.mobile.feature.learning.offline.OfflinePhrase phrase, Composer composer, int changed) {
        throw new IllegalStateException("zp0.b is not in the build");
    }
}
