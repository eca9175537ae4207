package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * The start's suspend block that follows the auth session manager's state into a collector for as long as the
 * app's scope lives: the recording view model's session (ValueCollector kind 8) and the dashboard's (kind 7), as
 * SuspendLambdaTask's blocks 11 and 14 do for the image translation features and the legal analysis controller.
 */
class AuthStateFollower(
    private val manager: AuthSessionManager,
    private val collector: FlowCollector<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.state.collect(collector)
    }
}
