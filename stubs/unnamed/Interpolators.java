// Stand-in: Compose runtime helpers under the grab-bag name Interpolators, with the members the Compose copies call:
// of builds the one-int holder (DefaultInterpolator); currentValueOf is a node's read of a composition local (its default:
// the stand-in hands nodes no provider). FIRST_STYLE, SECOND_STYLE and CONTENT_STYLE are the typography keys an alert
// dialog's title, text and buttons take (SlotStyles reads them); offset, Modifier.offset(x, y) on its own; isLoading, the
// accessor of a Boolean state held by delegation (LegalMaterialsContent's load flag): its value; isSet, a Boolean state
// read as a condition.
package unnamed;

public final class Interpolators {
    public static boolean isLoading(ModifierHolder state) {
        return (Boolean) state.getValue();
    }

    public static final SlotStyles.Key FIRST_STYLE = SlotStyles.Key.HEADLINE_SMALL;
    public static final SlotStyles.Key SECOND_STYLE = SlotStyles.Key.BODY_MEDIUM;
    public static final SlotStyles.Key CONTENT_STYLE = SlotStyles.Key.LABEL_LARGE;

    private Interpolators() {
    }

    /** A State<Boolean>'s value read as a condition (true only when it holds true). */
    public static boolean isSet(MutableValueState state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    /** Modifier.offset(x, y) (dp), as an image preview's anchors take it: the stand-in lays nothing out, so it is only recorded. */
    public static UiModifier offset(float x, float y) {
        return new UiModifier.Chain(new Offset(x, y));
    }

    /** An offset element: where its content is moved to, in dp. */
    public static final class Offset {
        public final float x;
        public final float y;

        Offset(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    public static DefaultInterpolator of(int value) {
        return new DefaultInterpolator(value);
    }

    /** The page edge detector's score with no quad (TaskContinuation kind 26). */
    public static DetectionResult ofValue(float score) {
        return DetectionResult.scoreOnly(score);
    }

    /** The legal workbench left for another route once its draft is saved (the app's LegalWorkbenchExit). */
    public static Object launch(kotlinx.coroutines.CoroutineScope scope, ModifierHolder busy, ReferenceViewModel viewModel, Action open) {
        return LegalWorkbenchExit.saveThenOpen(scope, busy, viewModel, open);
    }

    /** The same, as ContentLambda calls it (its scope the composition's, a CoroutineScope). */
    public static Object f(d91 scope, ReferenceViewModel viewModel, ModifierHolder busy, jh2 open) {
        return LegalWorkbenchExit.saveThenOpen((kotlinx.coroutines.CoroutineScope) scope, busy, viewModel, open);
    }

    /**
     * The offline OCR notice's row under the legal workbench (the app's, which no file holds; ComposeContentLambda2 kind
     * 2), drawn from its arguments: the notice's text, save (onSave, while not busy) and back (onBack); the route
     * callback and the extra action are taken and not shown.
     */
    public static void eventRow(EventHolder event, String text, boolean busy, boolean idle, jh2 onSave, jh2 onBack, lh2 onRoute, jh2 action,
            sj2 composer, int changed, int defaults) {
        composer.showText(text);
        composer.startButton("ocr_notice_save", onSave, idle);
        composer.showText(sq5.i(cn.brisarel.mobile.R.string.offline_ocr_save, composer));
        composer.endButton();
        composer.startButton("ocr_notice_back", onBack, true);
        composer.showText(sq5.i(cn.brisarel.mobile.R.string.legal_back, composer));
        composer.endButton();
    }

    public static Object currentValueOf(Object node, Object local) {
        return ((StateHolder2) local).state.apply(null);
    }
}
