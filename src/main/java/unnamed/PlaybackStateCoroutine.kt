package unnamed

import cn.brisarel.mobile.BrisarelApplication
import cn.brisarel.mobile.platform.audio.TranslationPlaybackService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun PlaybackStateCoroutine(
    application: BrisarelApplication,
    service: TranslationPlaybackService,
    variant: Int,
) {
    if (variant == 0) {
        CoroutineRace.collectWith(
            application.playbackStore,
            PlaybackUpdater(2, service, TranslationPlaybackService::class.java, "applySnapshot", "applySnapshot(Lcn/brisarel/mobile/platform/audio/PlatformPlaybackSnapshot;)V", 4, 3),
        )
        // Collecting a SharedFlow never completes normally, so reaching this line is a broken
        // invariant.
        Preconditions2.fail("SharedFlow never completes, this call should never return.")
    } else {
        // Any nonzero variant collects playback snapshots from app state instead of the API
        // client.
        CoroutineRace.dedupe(FlowCore(application.playbackStore, 0)).collect(
            ActionDispatcher(9, service),
        )
    }
}

/**
 * The service's two collectors as the blocks it launches in its scope (variant 0 applies each platform
 * snapshot to its player, any other keeps its notification current).
 */
class PlaybackStateCoroutine(
    private val application: BrisarelApplication,
    private val service: TranslationPlaybackService,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PlaybackStateCoroutine(application, service, variant)
}
