/*
 * Runs at most one recording job at a time. tryStart checks the current state and the startCheck
 * predicate, increments version, publishes a busy LoadingState and launches the suspend work in
 * the scope. reset increments version, cancels and clears any job, and publishes the idle state
 * again. The check and the task launched by tryStart both receive the version taken at launch, so
 * later starts or resets leave the field different from that captured value.
 */
package unnamed;

import java.util.UUID;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class RecordingCoordinator {
    /**
     * Changed by both tryStart and reset. Marked volatile so that reads on other threads see the
     * latest value.
     */
    public volatile long version;
    public DeferredJob job;
    public final CoroutineScope scope;
    public final String name;
    public final PrivacyPreferences preferences;
    public final MultiFunction startCheck;
    public final Listener listener;
    public final MutableState2 mutableState;
    public final StateView state;
    /** Where a share's image is saved (ShareBitmapSuspend): the share store over the exports' context; and the share events posted (the exports' own, which the route host takes). */
    public final ImageShareStore imageSaver;
    public final ShareEvents shareEvents;
    public final MutableState2 events = new MutableState2(null);

    public RecordingCoordinator(CoroutineScope coroutineScope, String str, PrivacyPreferences privacyPreferences, MultiFunction multiFunction, Listener listener) {
        coroutineScope.getClass();
        str.getClass();
        privacyPreferences.getClass();
        this.scope = coroutineScope;
        this.name = str;
        this.preferences = privacyPreferences;
        this.startCheck = multiFunction;
        this.listener = listener;
        this.imageSaver = new ImageShareStore(privacyPreferences.getExportStore().context);
        this.shareEvents = privacyPreferences.shareEvents;
        // The state starts as LoadingState(null, 3), the same value reset publishes; tryStart
        // publishes LoadingState(null, 2) instead.
        this.mutableState = IntArrayFactory.create(new LoadingState(null, 3));
        this.state = CoroutineRace.asStateFlow(this.mutableState);
    }

    public final void reset() {
        // Advances version first, so the running job's captured version no longer matches it, then
        // cancels the job and clears it.
        this.version++;
        DeferredJob deferredJob = this.job;
        if (deferredJob != null) {
            deferredJob.cancel(null);
        }
        this.job = null;
        MutableState2 mutableStateFlow = this.mutableState;
        LoadingState recordingState = new LoadingState(null, 3);
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(null, recordingState);
    }

    public final boolean tryStart(UUID uuid, SuspendFunction suspendFunction) {
        // Returns false without touching version, job or state when the current state is busy or
        // when startCheck rejects the uuid.
        if (((LoadingState) this.state.flow.getValue()).busy || !((Boolean) this.startCheck.apply(uuid))) {
            return false;
        }
        this.version++;
        // The incremented value is copied into j, and j rather than the field is handed to the
        // check and the task.
        long j = this.version;
        PredicateCheck predicateCheck = new PredicateCheck(j, this, uuid, 2);
        MutableState2 mutableStateFlow = this.mutableState;
        LoadingState recordingState = new LoadingState(null, 2);
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(null, recordingState);
        // CoroutineStart.UNDISPATCHED runs the task at once on the calling thread until its first
        // suspension. The busy state has already been set by that point.
        this.job = ComposeUtils3.launchAsyncStateWithDefaults(this.scope, null, CoroutineStart.UNDISPATCHED, new CoroutineTask2(suspendFunction, predicateCheck, this, j, 3), 1);
        return true;
    }
}
