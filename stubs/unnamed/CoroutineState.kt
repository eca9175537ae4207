// Stand-in: kotlin's COROUTINE_SUSPENDED marker under a renamed name: the very marker the real machinery checks (Serializable,
// as kotlin's marker enum is, so a compiled form returning Serializable? may return it).
package unnamed

object CoroutineState {
    @JvmField val COROUTINE_SUSPENDED: java.io.Serializable = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED as java.io.Serializable
}
