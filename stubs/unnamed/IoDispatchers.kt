// Stand-in: kotlinx.coroutines' Dispatchers.IO under a renamed holder (AssetStore's stores run their file work on it).
package unnamed

object IoDispatchers {
    @JvmField val IO: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
}
