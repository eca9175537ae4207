package unnamed

/**
 * A request to open the playback of a played text (the playback notification's content intent,
 * cn.brisarel.mobile.playback.OPEN): its request id, the generation it was played under and the
 * screen it comes from.
 */
data class PlaybackRequest(val requestId: String, val generation: Long, val source: PlaybackSource)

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
