// Stand-ins for OkHttp 5's route planning internals (the real okhttp here is 4.12, which has none) under the names
// TaggedHolder's connection finder reads: ConnectionPlanner (RoutePlanner: its call, PlannerCall, the next plan, plans put back
// to try first, and whether any route is left), ConnectionPlan (a plan: ready, its TCP and TLS steps, its success),
// ConnectResult (a step's outcome: a follow-up plan or a failure), PlannedConnection (the connection a plan yields)
// and FatalConnectException (a failure no other route can mend). Contracts only: nothing in the build plans routes.
package unnamed

import java.io.IOException

interface PlannedConnection

interface ConnectionPlan {
    fun isReady(): Boolean

    fun connectTcp(): ConnectResult

    fun connectTlsEtc(): ConnectResult

    fun handleSuccess(): PlannedConnection
}

class ConnectResult(
    @JvmField val plan: ConnectionPlan,
    @JvmField val nextPlan: ConnectionPlan?,
    @JvmField val failure: Throwable?
)

/** The call a planner plans for: whether it was cancelled. */
interface PlannerCall {
    val isCanceled: Boolean
}

interface ConnectionPlanner {
    val call: PlannerCall

    val deferredPlans: ArrayDeque<ConnectionPlan>

    fun plan(): ConnectionPlan

    fun hasNext(failedConnection: PlannedConnection?): Boolean
}

class FatalConnectException(message: String) : IOException(message)
