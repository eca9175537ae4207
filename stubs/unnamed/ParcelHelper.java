// Stand-in: the static parcel helpers of AIDL-generated binder stubs (typed objects with a null marker), under a renamed name;
// renderTitle and renderMessage are a title line and a message line (a text each), as ScreenDispatchLambda calls them here;
// noticeCard a tapped notice (its title and message resources, under its tag), as AppScreenContent calls it;
// N0 sets an Android Matrix from a Compose matrix's values (Compose UI's setFrom); cancel is kotlinx's CoroutineContext.cancel. render(Tooltip) a tooltip (SwitchLambda2 kind 20, not in the build).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    private ParcelHelper() {
    }

    /** Compose foundation's rememberScrollState and verticalScroll (Scrolling's), as ScreenContentLambda2 kind 19 calls them. */
    public static wb3.ScrollState rememberScrollState(Composer composer) {
        return Scrolling.rememberScrollState(composer);
    }

    public static UiModifier verticalScroll(Object modifier, wb3.ScrollState state, boolean enabled) {
        return Scrolling.scroll(modifier, state, true);
    }

    /** kotlinx's CoroutineContext.cancel(): the context's job, if any, cancelled (SuspendTask kind 12). */
    public static void cancel(CoroutineCtx context) {
        kotlinx.coroutines.JobKt.cancel(context, null);
    }

    public static Object readTypedObject(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }

    public static void writeTypedObject(Parcel parcel, Parcelable value, int flags) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, flags);
    }

    public static void noticeCard(Object modifier, int titleRes, int messageRes, String tag, Object onClick, Composer composer, int changed) {
        composer.startButton(tag, onClick, true);
        composer.showText(sq5.i(titleRes, composer));
        composer.showText(sq5.i(messageRes, composer));
        composer.endButton();
    }

    /** A tooltip, as SwitchLambda2's kind 20 renders it; no file holds its body. */
    public static void render(Tooltip tooltip, Composer composer, int changed) {
        throw new IllegalStateException("SwitchLambda2 kind 20 is not in the build");
    }

    public static void renderTitle(String text, Composer composer, int changed) {
        composer.showText(text);
    }

    public static void renderMessage(String text, Composer composer, int changed) {
        composer.showText(text);
    }

    public static void N0(android.graphics.Matrix matrix, float[] values) {
        matrix.setValues(new float[] {values[0], values[4], values[12], values[1], values[5], values[13], values[3], values[7], values[15]});
    }
    /** TierOptionContent kind 4's composable: no file holds its body. */
    public static void render(kotlin.jvm.functions.Function1 callback, Action primary, Action secondary, boolean flag, Composer composer, int changed) {
        throw new IllegalStateException("ParcelHelper.render is not in the build");
    }

    /** The legal workbench's screen as DispatchAction kind 0 restarts it: the first commit holds no body (LegalScreens writes the page). */
    public static void renderLegalWorkbench(ReferenceViewModel viewModel, String route, LegalWorkbenchUiState uiState, Action callback,
            kotlin.jvm.functions.Function1 onEvent, Action fifth, Action sixth, ComposeLambda content, Composer composer, int changed) {
        throw new IllegalStateException("ParcelHelper.renderLegalWorkbench is not in the build");
    }
}
