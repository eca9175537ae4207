package unnamed

import kotlinx.coroutines.launch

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

    /** The state as DraftSyncEffect reads it (its store's current photo state). */
    @JvmField val store = PhotoStateStore(stateFlow)

    /**
     * Loads a photo for the page ([load]: a picked image's import, CoroutineTask kind 21, or a task's stored photo,
     * StoredPhotoLoad): busy meanwhile, then the photo waits to be submitted and its preview shows, submittable when
     * [canSubmit]; a failed load shows the source as unavailable. A reset while it runs makes it stale (its photo closed).
     */
    fun launch(canSubmit: Boolean, load: Any) {
        val started = ++generation
        session?.close()
        session = null
        stateFlow.value = ImageTranslationPhotoState.copy(stateFlow.value as ImageTranslationPhotoState, true, null, 0)
        // The load is handed its validity check: it holds while no later load or reset has made this one stale.
        @Suppress("UNCHECKED_CAST")
        val block = load as suspend (Any?) -> Any?
        val current = object : Action {
            override fun invoke(): Any = generation == started
        }
        (scope as kotlinx.coroutines.CoroutineScope).launch {
            val photo = try {
                block(current) as ResultData
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                if (generation == started) {
                    stateFlow.value = ImageTranslationPhotoState.copy(
                        stateFlow.value as ImageTranslationPhotoState, false, SourceImageError.SourceUnavailable, 0)
                }
                return@launch
            }
            if (generation != started) {
                photo.close()
                return@launch
            }
            session = photo
            val preview = android.graphics.BitmapFactory.decodeByteArray(photo.bytes, 0, photo.bytes.size)
            stateFlow.value = ImageTranslationPhotoState(preview, photo.requestId, canSubmit, 0)
        }
    }

    fun reset() {
        generation++
        session?.close()
        session = null
        stateFlow.value = ImageTranslationPhotoState(null, null, false, 7)
    }
}

/** The photo selection's state as DraftSyncEffect reads it: [current], the page's photo state. */
class PhotoStateStore(@JvmField val current: MutableState2)
