package unnamed

import cn.brisarel.mobile.BrisarelApplication
import cn.brisarel.mobile.platform.audio.TranslationPlaybackService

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
            FlowCollectWithNav(9, service),
        )
    }
}
