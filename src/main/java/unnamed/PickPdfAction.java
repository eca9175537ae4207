/*
 * A callback that sets a state to false and then calls the launcher's c0 with the single MIME type
 * application/pdf. Every variant runs these two steps in the same order.
 */
package unnamed;

public final class PickPdfAction extends wi2 implements Action {
    public final int variant;
    public final ActivityHost launcher;
    public final cx4 visibleState;

    public PickPdfAction(ActivityHost launcher, cx4 visibleState, int i) {
        // Passes wi2 the owning class, the name pickPdf and a signature string that describes the
        // function it refers to.
        super(0, OfflineOcrRouteKt.class, "pickPdf", "OfflineOcrRoute$pickPdf(Landroidx/activity/compose/ManagedActivityResultLauncher;Landroidx/compose/runtime/MutableState;)V", 0);
        this.variant = i;
        this.launcher = launcher;
        this.visibleState = visibleState;
    }

    /** As the OCR screen calls it (an Action): the same body. */
    @Override
    public final Object invoke() {
        return a();
    }

    @Override
    public final Object a() {
        am7 unit = am7.a;
        cx4 mutableState = this.visibleState;
        ActivityHost managedActivityResultLauncher = this.launcher;
        switch (this.variant) {
            case 0:
                // The state is cleared before the launch call, so it is already false whatever c0
                // then does.
                mutableState.setValue(Boolean.FALSE);
                managedActivityResultLauncher.c0(new String[]{"application/pdf"});
                return unit;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                managedActivityResultLauncher.c0(new String[]{"application/pdf"});
                return unit;
            default:
                mutableState.setValue(Boolean.FALSE);
                managedActivityResultLauncher.c0(new String[]{"application/pdf"});
                return unit;
        }
    }
}
