// Stand-ins for the pieces of Compose's platform text input session that ViewLifecycleJob (its session on a view)
// starts: the service owner and the request types it is given, the session maker (kind 3), the session's body (kind 5)
// and the block that runs one session at a time, cancelling the one before (kind 13).
package unnamed

import android.view.View
import android.view.inputmethod.InputMethodManager
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job

/** The owner of the text input service that a ViewLifecycleJob is made with. */
interface ViewController

/** What asks for an input method session on a view. */
interface AttachRequest

/** A session made for [request] on [view], live while [job] runs. */
class AttachedSession(@JvmField val request: AttachRequest, @JvmField val view: View, @JvmField val job: Job)

/** Kind 3: makes the session for [request] on the job's view, in the scope it is given. */
class SessionInitializer(private val kind: Int, private val request: AttachRequest, private val owner: ViewLifecycleJob) :
    (CoroutineScope) -> AttachedSession {
    override fun invoke(scope: CoroutineScope): AttachedSession = AttachedSession(request, owner.view, scope.coroutineContext.job)
}

/**
 * Kind 5: holds a session until it is cancelled, restarting the view's input method when the session starts and
 * when it ends, so the input connection is made anew each time.
 */
class SessionBody(private val owner: ViewLifecycleJob, completion: Continuation<*>?, private val kind: Int) :
    suspend (Any?) -> Nothing {
    override suspend fun invoke(session: Any?): Nothing {
        val view = owner.view
        val inputMethods = view.context.getSystemService(InputMethodManager::class.java)
        inputMethods?.restartInput(view)
        try {
            awaitCancellation()
        } finally {
            inputMethods?.restartInput(view)
        }
    }
}

/**
 * Kind 13: makes a session with [createSession], puts it in [holder] and cancels (and waits for) the one held
 * before, then runs [body] with it; the holder is cleared when the body ends, unless a later session took it.
 */
class ExclusiveSessionBlock(
    private val createSession: (CoroutineScope) -> AttachedSession,
    private val holder: AtomicReference<Any?>,
    private val body: suspend (Any?) -> Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val session = createSession(scope)
        (holder.getAndSet(session) as AttachedSession?)?.job?.cancelAndJoin()
        try {
            return body(session)
        } finally {
            holder.compareAndSet(session, null)
        }
    }
}
