// Stand-in: CameraX's Logger under a renamed name (CameraLog in the camera files, by alias); hands on to android.util.Log. The same name holds Compose UI's
// materializeModifier (materialize and its other names): the stand-in composes no modifier factories, so the chain
// stays as given. loadTypeface is Compose UI's font resource loader, handing on to androidx.core's ResourcesCompat. navHost is
// navigation-compose's NavHost (NavHosts). footer is the home column's footer, handing on to HomeWidgets. referenceCount a legal draft's references (SwitchLambda2 kind 28).
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import androidx.core.content.res.ResourcesCompat;

public final class Logger2 {
    /** The references a legal draft holds (the workbench's limit of ten, SwitchLambda2 kind 28). */
    public static int referenceCount(LegalDraft draft) {
        return draft.references.size();
    }

    /** A phase list's fixed items (DispatchFunction2 kind 8 reads them under this name: ListItems.kt's PhaseItems). */
    public static final m01 loadingItem = PhaseItems.loading;
    public static final m01 errorItem = PhaseItems.error;
    public static final m01 headerItem = PhaseItems.place("phase_header", -1200000003);
    public static final m01 introItem = PhaseItems.place("phase_intro", -1200000004);
    public static final m01 detailsItem = PhaseItems.place("phase_details", -1200000005);
    public static final m01 spacerItem = PhaseItems.place("phase_spacer", -1200000006);

    private Logger2() {
    }

    /** The button opening the offline phrasebook (DialogActionHandler 5 and 6), tagged by its modifier, handing on to LearningScreens. */
    public static void offlinePhrasesButton(Action onClick, UiModifier modifier, Composer composer, int changed) {
        LearningScreens.offlinePhrasesButton(onClick, modifier, composer);
    }

    /** A phrase's row (DelegatingSuspendFunction kind 1), handing on to LearningScreens.phraseRow. */
    public static void showPhrase(cn.brisarel.mobile.feature.learning.offline.OfflinePhrase phrase, boolean enabled, Action onClick, Composer composer, int changed) {
        LearningScreens.phraseRow(phrase, enabled, onClick, composer);
    }

    public static boolean isLoggable(int level, String tag) {
        return Log.isLoggable(tag, level);
    }

    public static boolean O(int level, String tag) {
        return isLoggable(level, tag);
    }

    public static void verbose(String tag, String message) {
        Log.v(tag, message);
    }

    public static void b0(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void d(String tag, String message) {
        debug(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static UiModifier materialize(Composer composer, Object modifier) {
        return modifier instanceof UiModifier ? (UiModifier) modifier : new UiModifier.Chain(modifier);
    }

    public static UiModifier materializeModifier(Composer composer, Object modifier) {
        return materialize(composer, modifier);
    }

    public static UiModifier resolveModifier(Composer composer, Object modifier) {
        return materialize(composer, modifier);
    }

    public static UiModifier resolve(Composer composer, Object modifier) {
        return materialize(composer, modifier);
    }

    public static Typeface loadTypeface(ResourceFont font, Context context) {
        return ResourcesCompat.getFont(context, font.resId);
    }

    /** navigation-compose's NavHost(navController, startDestination, modifier, route, enter, exit, popEnter, popExit, builder). */
    public static void navHost(Router navController, String startRoute, Object modifier, Object route, Object enter, Object exit,
            Object popEnter, Object popExit, Object builder, Composer composer, int changed, int defaults) {
        NavHosts.navHost(navController, startRoute, builder, composer);
    }

    public static void footer(Object modifier, Composer composer, int changed) {
        HomeWidgets.footer(modifier, composer, changed);
    }

    /**
     * The legal workbench's source option (ActionSheetContent kinds 5 to 8: scan, photos, pdf, existing): a button under
     * its tag showing its icon, title and hint.
     */
    public static void l(int titleId, int hintId, NavIcon icon, String tag, boolean enabled, Object onClick, Composer composer, int changed) {
        composer.startButton(tag, onClick, enabled);
        NodeUtils.image(icon, null, null, null, composer, 0, 0);
        composer.showText(CursorColumns.stringResource(titleId, composer));
        composer.showText(CursorColumns.stringResource(hintId, composer));
        composer.endButton();
    }

    /** Material's IconButton with its Icon (ComposeScreenBlock kind 17): a button under the modifier's tag showing the icon as a placeholder. */
    public static void iconButton(Object icon, Object onClick, Object modifier, Composer composer, int changed, int defaults) {
        composer.startButton(UiModifier.tagOf(modifier), onClick, true);
        NodeUtils.image(icon, null, modifier, null, composer, changed, 0);
        composer.endButton();
    }
}
