package unnamed

/**
 * The image translation page's photo selection: its state (the preview, the request it came from, whether it may be
 * submitted, busy, its issue) and the photo waiting to be submitted ([session]); SharedUtils.renderImageTranslation
 * builds it and reads its state. [reset] drops both and makes any
 * load still running stale ([generation]), as the page does when its feature session is released (SessionCleanupAction)
 * or its task is gone (DraftSyncEffect). Written from those callers and TaskDispatcher2's reads; the loading and
 * submitting members wait on those files.
 */
class PhotoSelectionController(
    /** The page's scope (SharedUtils.renderImageTranslation builds the controller with it). */
    @JvmField val scope: d91,
    /** Whether the settings allow a photo to be submitted now (TaskDispatcher2 kind 1 asks before each submit). */
    @JvmField val preferences: Action,
) {
    @JvmField val stateFlow = MutableState2(ImageTranslationPhotoState(null, null, false, 7))
    /** The state as the page reads it (read-only). */
    @JvmField val state = StateView(stateFlow)
    @JvmField var session: ResultData? = null
    @JvmField var generation = 0L

    fun reset() {
        generation++
        session = null
        stateFlow.value = ImageTranslationPhotoState(null, null, false, 7)
    }
}
