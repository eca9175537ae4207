package unnamed

import java.io.Closeable
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * The small receivers of SuspendTask's member references (kinds 11 and 13 to 16), written from what those kinds read.
 */

/** A wait that can be given up (kind 11): [cancelled] is set, then [release] runs its release once. */
class CancellationGuard(private val onRelease: () -> Unit) {
    @JvmField val cancelled = AtomicBoolean(false)
    private val released = AtomicBoolean(false)

    fun release() {
        if (released.compareAndSet(false, true)) onRelease()
    }
}

/** The free space an import checks (kind 13): [sizeProvider] gives the bytes available. */
class StorageMonitor(@JvmField val sizeProvider: Action)

/** A confirmation dialog (kinds 14 and 15): shown until confirmed, which runs its action, or dismissed. */
class DialogController(private val onConfirm: () -> Unit) {
    @JvmField val visible = MutableStateFlow(true)

    fun confirm() {
        visible.value = false
        onConfirm()
    }

    fun dismiss() {
        visible.value = false
    }
}

/** The connections a sync runs over: the primary one, and a second one when there is one. */
class ConnectionManager(@JvmField val primaryConnection: Closeable, @JvmField val secondaryConnection: Closeable?)

/** A sync (kind 16 shuts it down): its scope and connections, set when it starts, and its running job. */
class SyncService {
    @JvmField var coroutineScope: CoroutineScopeHandle? = null
    @JvmField var connectionManager: ConnectionManager? = null
    @JvmField var syncJob: Job? = null

    fun stopSync() {
        syncJob?.cancel()
        syncJob = null
    }
}
