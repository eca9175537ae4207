package unnamed

import android.content.Context
import kotlinx.coroutines.sync.Mutex

/** A document being written through the system's document provider: its context and the lock its writes take. */
class DocumentOutput(val context: Context) {
    val mutex = Mutex()
}
