package unnamed

import kotlin.coroutines.Continuation

/**
 * The image translation cleanup of a key (CoroutineTask 19, the graph's cleanup task): after the store's per-key cleanup
 * (ImageTranslationTask2.upload), the key is released here whether or not that succeeded, in the compiled suspend form.
 */
interface KeyReleaser {
    fun release(key: String?, continuation: Continuation<*>): Any?
}
