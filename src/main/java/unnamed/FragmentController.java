package unnamed;

/**
 * The activity's fragment controller: it holds the fragment host (delegate) whose manager the activity's
 * lifecycle callbacks drive. shutdown() is the note, before each callback, that fragment state is no longer saved.
 */
public final class FragmentController {
    public final Object delegate;

    public FragmentController(FragmentHost host) {
        this.delegate = host;
    }

    public final void shutdown() {
        FragmentManagerImpl manager = ((FragmentHost) this.delegate).fragmentManager;
        manager.stateSaved = false;
        manager.stopped = false;
        manager.pendingTransactions.hasPending = false;
    }
}
