// Stand-in: under the grab-bag name ComposeUtils (other files give the name unlike helpers), the pointer icon that a
// stylus hovering over a text field shows: Compose's handwriting PointerIcon, by Android's PointerIcon type; render is
// Compose animation's Transition.AnimatedContent as LambdaContent replays it (the transition, modifier, transition spec,
// content alignment, content key, size transform and content): the content runs once, for the transition's current
// state, with the transition as its scope; nothing is animated.
package unnamed;

import kotlin.jvm.functions.Function4;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static final Integer hoverIcon = android.view.PointerIcon.TYPE_HANDWRITING;

    @SuppressWarnings("unchecked")
    public static void render(ContentKind transition, Object modifier, Object transitionSpec, Object contentAlignment,
            Object contentKey, Object sizeTransform, Object content, Composer composer, int changed) {
        composer.startReplaceGroup(-1653210396);
        if (content != null) {
            ((Function4<Object, Object, Object, Object, Object>) content).invoke(transition, transition.resolve(), composer, 0);
        }
        composer.endGroup(false);
    }

    /** AppScreenContent's audio page back button label (the app's, ScreenLabels). */
    public static final m01 audioBackContent = ScreenLabels.back;

    /** The shared audio card's discard button's icon (ComposeLambdaWrapper case 0): a close placeholder, as no art is drawn. */
    public static final m01 DEFAULT_ICON = ScreenLabels.icon("audio_shared_discard_icon", "close", -1077462143);

    /**
     * The legal workbench's reference query field's search key (ActionTask kind 8): focus leaves the field and the
     * search runs with the query and its scope.
     */
    public static void updateSearch(ClickHandler focus, at6 keyboard, bi2 onSearch, String query, Object scope, Object extra) {
        focus.clearFocus();
        onSearch.k(query, scope, extra);
    }

    /** Kotlin's Intrinsics.checkNotNull, as FetchModelJob checks the task's document id before sending. */
    public static void s(Object value) {
        java.util.Objects.requireNonNull(value);
    }
}
