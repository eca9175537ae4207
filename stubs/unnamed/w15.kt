// Stand-in: kotlinx.coroutines' Dispatchers.IO under a renamed name (w15.Y), as the image translation session's
// restore and the app's cleanup run on it.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

object w15 {
    @JvmField
    val Y: CoroutineContext = Dispatchers.IO
}
