package unnamed

import kotlin.coroutines.Continuation

/**
 * The history speech card's effect (kind 7), run while the card shows an entry: asks again whether the entry's
 * speech work is still queued, which the card shows as queued.
 */
class e81(
    private val controller: TranslationPlaybackController,
    private val entry: HistoryDetail,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : zh2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val body: suspend () -> Unit = { controller.refreshSavedState(entry.item.id) }
        return (body as (Continuation<Unit>) -> Any?)(p2 as Continuation<Unit>)
    }
}

/**
 * The history speech card's tap (kind 0): stops the entry's speech while it plays or is being prepared, else plays
 * the card's request in Lao.
 */
class ar2(
    private val playing: Boolean,
    private val preparing: Boolean,
    private val controller: TranslationPlaybackController,
    private val entry: HistoryDetail,
    private val request: TextSource,
    private val kind: Int,
) : jh2 {
    override fun a(): Any {
        if (playing || preparing) {
            controller.stopForSubtitle(entry.item.id)
        } else {
            controller.startPlayback(request, TextLanguage.LAO)
        }
        return Unit
    }
}
