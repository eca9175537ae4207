// Stand-in: kotlin's COROUTINE_SUSPENDED marker under another renamed name (as CoroutineState): the very marker the real machinery checks.
package unnamed

object e91 {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
