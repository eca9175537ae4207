package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * The start's suspend block that follows the auth session manager's state into a collector for as long as the
 * app's scope lives: the image translation features' (ValueCollector kind 5) and the legal analysis controller's
 * (kind 6), and the recording view model's session (kind 8). The first commit holds it as SuspendLambdaTask's blocks 11 and 14, a grab-bag of unrelated blocks
 * that doesn't compile.
 */
class AuthStateFollower(
    private val manager: AuthSessionManager,
    private val collector: FlowCollector<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.state.collect(collector)
    }
}
