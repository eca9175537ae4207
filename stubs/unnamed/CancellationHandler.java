// Stand-in: the base of a handler run when a cancellable continuation is cancelled, under a renamed name.
package unnamed;

public abstract class CancellationHandler {
    public abstract void onCancel();
}
