package unnamed

/**
 * A request to open the playback of a played text (the playback notification's content intent,
 * cn.brisarel.mobile.playback.OPEN): its request id, the generation it was played under and the
 * screen it comes from.
 */
class PlaybackRequest(requestId: String, generation: Long, source: PlaybackSource) : SegmentRequest(requestId, generation, source) {
    val requestId: String get() = segmentId
    val generation: Long get() = timestamp
}

/** The same request as ActionRequestHandler (mode 1) reads it: the played text's id, its generation and its screen. */
open class SegmentRequest(@JvmField val segmentId: String, @JvmField val timestamp: Long, @JvmField val source: PlaybackSource)

/** Where MainActivity hands a playback request to be opened. */
fun interface PlaybackQueue {
    fun enqueue(request: PlaybackRequest)
}

/**
 * The playback requests MainActivity hands on (AppGraph.playbackQueue, as AppBootstrap sets it), kept until the main
 * screen takes them and opened by ActionRequestHandler (mode 1) when they are the current playback's (its request id,
 * generation and screen): a history entry's playback opens History with the entry's page on top, a legal answer's the legal page on
 * its request, a translation's the translation tab following that request (TranslationController.openSegment).
 */
class PlaybackRequests : PlaybackQueue {
    private val requests = kotlinx.coroutines.channels.Channel<PlaybackRequest>(kotlinx.coroutines.channels.Channel.BUFFERED)

    override fun enqueue(request: PlaybackRequest) {
        requests.trySend(request)
    }

    /** The main screen's effect (ContentBlock kind 8): each request taken as it comes, while the screen lasts. */
    fun opener(router: Router, legal: LegalWorkbench?, playback: TranslationPlaybackController?, translation: TranslationController?):
        suspend (kotlinx.coroutines.CoroutineScope) -> Unit = { scope ->
        // Where the handler puts the history entry's id and the legal request it opens.
        val history = ModifierHolder(null)
        val legalRequest = ModifierHolder(null)
        val handler = ActionRequestHandler(playback, router, translation, history, legalRequest)
        for (request in requests) {
            handler.emit(request)
            // The entry's page on top of History (LegalActionCoroutine kind 6), the id then taken.
            (history.value as String?)?.let { id ->
                @Suppress("UNCHECKED_CAST")
                val taken = object : Action {
                    override fun invoke(): Any? = am7.a.also { history.value = null }
                }
                (LegalActionCoroutine(id, router, taken, null, 6) as suspend (kotlinx.coroutines.CoroutineScope) -> Any?).invoke(scope)
            }
            (legalRequest.value as String?)?.let {
                legalRequest.value = null
                legal?.open(it)
            }
        }
    }
}
