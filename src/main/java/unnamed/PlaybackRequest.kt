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
 * screen takes them: a translation's playback opens the translation tab, where it plays; a legal answer's opens the
 * legal page on its request (as ActionRequestHandler does: the request id, then legal_analysis).
 */
class PlaybackRequests : PlaybackQueue {
    private val requests = kotlinx.coroutines.channels.Channel<PlaybackRequest>(kotlinx.coroutines.channels.Channel.BUFFERED)

    override fun enqueue(request: PlaybackRequest) {
        requests.trySend(request)
    }

    /** The main screen's effect (ContentBlock kind 8): each request taken as it comes, while the screen lasts. */
    fun opener(router: Router): suspend (kotlinx.coroutines.CoroutineScope) -> Unit = opener(router, null)

    fun opener(router: Router, legal: LegalWorkbench?): suspend (kotlinx.coroutines.CoroutineScope) -> Unit = {
        for (request in requests) {
            if (request.source == PlaybackSource.TRANSLATION) CallbackAdapter.openTab(router, Tab.Translation)
            if (request.source == PlaybackSource.LEGAL_ANALYSIS && legal != null) {
                legal.open(request.requestId)
                router.navigate("legal_analysis", null)
            }
        }
    }
}
