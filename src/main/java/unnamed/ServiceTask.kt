package unnamed

import cn.brisarel.mobile.platform.audio.TranslationPlaybackService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The playback service's update job (kind 10), launched for the generation whose Lao assets its player
 * holds: while that generation is the service's and the controller plays its Lao request, the player's
 * position (the lengths of the segments before the current one, plus the position in it) moves the
 * request's progress, every half second.
 */
class ServiceTask(
    private val service: TranslationPlaybackService,
    private val generation: Long,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (service.lastGeneration == generation) {
            val controller = service.playbackController?.controller as TranslationPlaybackController? ?: return
            val player = service.exoPlayer ?: return
            val playing = controller.state.value as? PlaybackState.Playing
            if (playing != null && playing.request.generation == generation && playing.request.language == TextLanguage.LAO) {
                val segments = playing.request.segments.filterIsInstance<PlaybackAsset>().sortedBy { it.index }
                val before = segments.take(player.currentMediaItemIndex).sumOf { it.durationMillis }
                val position = before + player.currentPosition
                val total = playing.progress.total
                val clamped = if (total != null) minOf(position, total) else position
                if (clamped != playing.progress.position) {
                    controller.publishState(PlaybackState.Playing(playing.request, PlaybackProgress(clamped, total, ProgressUnit.MILLISECONDS)))
                }
            }
            delay(500L)
        }
    }
}
