/*
 * Provides one shared CancellationHandler whose onCancel does nothing, for callers that need a
 * handler but no cancel action.
 */
package unnamed;

public final class NoOpCancelHandler extends CancellationHandler {
    public static final NoOpCancelHandler INSTANCE = new NoOpCancelHandler();

    @Override
    public final void onCancel() {
    }
}
