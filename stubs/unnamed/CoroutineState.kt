// Stand-in: kotlin's COROUTINE_SUSPENDED marker under a renamed name: the very marker the real machinery checks.
package unnamed

object CoroutineState {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
