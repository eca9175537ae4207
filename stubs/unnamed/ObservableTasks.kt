// Stand-ins: CameraX's LiveDataObservable pieces around MultiRoleHolder's observable (its default kind): the result that
// the live value holds (a value or an error), the live value's observer as the broadcaster implements it (LiveData's
// Observer, onChanged as dispatch), and the task that hands a broadcast result to one observer on its own executor
// (MultiRoleHolder.kt holds ObserverTask, which reads the observable's live value).
package unnamed

class BroadcastEvent(@JvmField val value: Any?, @JvmField val error: Throwable?) {
    fun deliverTo(observer: ValueObserver) = if (error == null) observer.onNewData(value) else observer.onError(error)
}

interface LiveObserver {
    fun dispatch(value: Any?)
}

/** Kind 3: an executor's share of a broadcast, the entry's observer given the event. */
class SurfaceRequestTask(private val kind: Int, private val entry: Map.Entry<*, *>, private val event: BroadcastEvent) : Runnable {
    override fun run() = event.deliverTo(entry.key as ValueObserver)
}
