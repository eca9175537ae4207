package unnamed;

/**
 * The account deletion page's state (AccountDeletionViewModel's): the deletion request
 * loaded for the account and whether it was loaded, whether a deletion is under way (busy, the progress dialog
 * shown), the account whose deletion completed and was cleaned up locally (key; completed while it is set, until
 * the page acts on it), and the error to show.
 */
public final class ScreenDisplayState {
    public final AccountDeletionRequest request;
    public final boolean inProgress;
    public final boolean loaded;
    public final String key;
    public final String error;
    /** The page's names for inProgress (its buttons' busy state, the progress dialog) and for a set key. */
    public final boolean busy;
    public final boolean showDialog;
    public final boolean completed;

    public ScreenDisplayState() {
        this(null, false, false, null, null);
    }

    public ScreenDisplayState(AccountDeletionRequest request, boolean inProgress, boolean loaded, String key, String error) {
        this.request = request;
        this.inProgress = inProgress;
        this.loaded = loaded;
        this.key = key;
        this.error = error;
        this.busy = inProgress;
        this.showDialog = inProgress;
        this.completed = key != null;
    }

    /**
     * A set bit in mask takes the argument, a clear one keeps the source's field; bits 1 to 16 run over request,
     * inProgress, loaded, key and error. The view model's start of a deletion (27) keeps only loaded; its completion
     * (31) and the page's handling of it (47) clear the request and the flags and set or clear the key, the completion its error too.
     */
    public static ScreenDisplayState copyOf(ScreenDisplayState source, AccountDeletionRequest request, boolean inProgress, boolean loaded, String key, String error, int mask) {
        return new ScreenDisplayState(
                (mask & 1) != 0 ? request : source.request,
                (mask & 2) != 0 ? inProgress : source.inProgress,
                (mask & 4) != 0 ? loaded : source.loaded,
                (mask & 8) != 0 ? key : source.key,
                (mask & 16) != 0 ? error : source.error);
    }

    /** copyOf of a state flow's value, as CoroutineTask2's kind 1 passes it. */
    public static ScreenDisplayState copyOf(Object source, AccountDeletionRequest request, boolean inProgress, boolean loaded, String key, String error, int mask) {
        return copyOf((ScreenDisplayState) source, request, inProgress, loaded, key, error, mask);
    }

    /** copyOf under the name the page's completion handler (SuspendingAction) calls it by. */
    public static ScreenDisplayState copy(ScreenDisplayState source, AccountDeletionRequest request, boolean inProgress, boolean loaded, String key, String error, int mask) {
        return copyOf(source, request, inProgress, loaded, key, error, mask);
    }
}
