// Stand-in: WorkManager's network constraint tracking (ConstraintController's flow) under renamed names, as
// NetworkConstraintController runs it through MultiCaseCoroutine kind 15 and ReviewHelper.channelFlow:
// ConstraintController (a controller of one kind of constraint), DispatchSource (the flow it gives) and the tracking:
// while the flow is collected, the platform callback for the constraints' network request (a default one for a network
// type alone) sends true when a matching network is available and false when it is lost, and is unregistered when the
// collector stops.
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow

interface ConstraintController {
    fun observeConstraints(constraints: Constraints): DispatchSource

    fun isSatisfiedBy(workSpec: WorkSpec): Boolean
}

class DispatchSource(private val flow: Flow<Any?>) : Flow<Any?> by flow

object NetworkConstraintFlow {
    @JvmStatic
    suspend fun track(scope: ProducerScope<Any?>, controller: NetworkConstraintController, constraints: Constraints) {
        val manager = controller.connectivityManager
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                scope.trySend(true)
            }

            override fun onLost(network: Network) {
                scope.trySend(false)
            }
        }
        manager.registerNetworkCallback(constraints.requiredNetworkRequest ?: NetworkRequest.Builder().build(), callback)
        scope.awaitClose { manager.unregisterNetworkCallback(callback) }
    }
}

/**
 * The network request controller's timeout (SuspendLambdaTask's reportNetworkTimeout): rx7.a its log tag, su5 the
 * tracking flow's producer scope (b: trySend, handing on to kotlinx's), a61 ConstraintsNotMet with its stop reason.
 */
object rx7 {
    @JvmField val a: String = ia4.j("NetworkRequestConstraintController")
}

class su5(private val scope: ProducerScope<Any?>) {
    fun b(value: Any?): Any? = scope.trySend(value)
}

class a61(@JvmField val reason: Int)
