package unnamed

import kotlin.coroutines.Continuation

/**
 * The image translation cleanup of a key (CoroutineTask 19, the graph's cleanup task): the work kept under the key is
 * handed on (upload: ImageTranslationTaskStore's per-key cleanup), and the key is released whether or not that succeeded.
 * Both in the compiled suspend form.
 */
interface Uploader {
    fun upload(key: String?, continuation: Continuation<*>): Any?
}

interface KeyReleaser {
    fun release(key: String?, continuation: Continuation<*>): Any?
}
