package unnamed

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel

/** A saved image ready for the share sheet: its provider uri (ShareBitmapSuspend posts it). */
class ShareEvent private constructor(@JvmField val uri: Uri) {
    companion object {
        @JvmStatic
        fun of(uri: Uri?): ShareEvent = ShareEvent(uri!!)
    }
}

/** The image page's share events (RecordingCoordinator's), kept until the page takes them. */
class ShareEvents {
    @JvmField
    val channel = Channel<ShareEvent>(Channel.UNLIMITED)

    fun post(event: ShareEvent) {
        channel.trySend(event)
    }
}

/** ShareBitmapSuspend's cleanup (kind 9): a share saved but not posted is removed from the coordinator's store. */
class IndexedSuspendLambda(
    private val coordinator: RecordingCoordinator,
    private val uri: Uri?,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Continuation<*>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<*>): Any? {
        if (uri != null) coordinator.imageSaver?.delete(uri)
        return Unit
    }
}
