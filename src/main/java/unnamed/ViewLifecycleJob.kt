/*
 * Passes g through to its parent, and awaitAttachment runs an ExclusiveSessionBlock over
 * pendingJob inside coroutineScope, which waits for its children, then calls jd1.e after that
 * scope returns.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.coroutineScope

class ViewLifecycleJob(
    val view: View,
    val scope: ViewController,
    val parent: d91
) : d91 {

    override fun g(): u81 = parent.g()
    val pendingJob = AtomicReference<Any?>(null)

    suspend fun awaitAttachment(request: AttachRequest) {
        val createSession = SessionInitializer(3, request, this)
        val body = SessionBody(this, null, 5)
        coroutineScope(ExclusiveSessionBlock(createSession, pendingJob, body, null, 13))
        jd1.e()
    }
}
