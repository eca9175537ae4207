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
