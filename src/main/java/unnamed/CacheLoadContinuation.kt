/*
 * Loads a decoded page archive and its preview bitmap into a photo selection controller's state
 * flow, and runs an offline OCR request through prepare, a callback and completion. Both functions
 * rethrow cancellation and turn other exceptions into handled failures. loadPhoto checks
 * eligibility after each suspending step and hands the bitmap to published state on success. Its
 * finally block releases whatever it still holds and clears loading only while its visit still
 * matches the controller's generation.
 */
package unnamed

import android.graphics.Bitmap
import cn.brisarel.mobile.feature.offlineocr.OcrRequest
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

private suspend fun PhotoSelectionController.loadPhoto(
    load: suspend (() -> Boolean) -> ImageTranslationDecodedPageArchive,
    isEnabled: () -> Boolean,
    keepCurrentOnEligibilityFailure: Boolean,
    visit: Long,
) {
    // These are nullable locals so the finally block can release whichever resources were created
    // before a failure.
    var decoded: ImageTranslationDecodedPageArchive? = null
    var bitmap: Bitmap? = null
    try {
        decoded = load(isEnabled)
        ensureCurrent(isEnabled)
        withContext(decodeContext) {
            bitmap = decodePreview(decoded!!, isEnabled)
        }
        ensureCurrent(isEnabled)
        currentArchive?.close()
        // When keepCurrentOnEligibilityFailure is false, the new archive is not stored and stays
        // in decoded, so finally closes it and only the bitmap and source are kept.
        currentArchive = if (keepCurrentOnEligibilityFailure) decoded else null
        stateFlow.value = ImageTranslationPhotoState(bitmap, decoded!!.source, keepCurrentOnEligibilityFailure)
        // Ownership moved to the published state, so the cleanup below must not release them.
        bitmap = null
        if (keepCurrentOnEligibilityFailure) {
            decoded = null
        }
    } catch (error: CancellationException) {
        // Cancellation is rethrown before the general catch so it is never reported as an image
        // issue.
        throw error
    } catch (error: Exception) {
        if (isEnabled()) {
            val previous = state.value
            // When keepCurrentOnEligibilityFailure is false, every failure maps to
            // SourceUnavailable. Otherwise the load failure's reason picks the issue, and an
            // IllegalArgumentException counts as an invalid image.
            val issue = when {
                !keepCurrentOnEligibilityFailure -> ImageIssue.SourceUnavailable
                error is ImageLoadException -> when (error.reason) {
                    ImageLoadFailure.UNSUPPORTED -> ImageIssue.InvalidImage
                    ImageLoadFailure.TOO_LARGE -> ImageIssue.TooLarge
                    ImageLoadFailure.UNAVAILABLE -> ImageIssue.Unavailable
                }
                error is IllegalArgumentException -> ImageIssue.InvalidImage
                else -> ImageIssue.Unavailable
            }
            stateFlow.value = previous.copy(photoIssue = issue)
        }
    } finally {
        decoded?.close()
        bitmap?.recycle()
        // A newer load changes generation, so a stale visit leaves state untouched. With no active
        // selection, the archive is closed and the state reset.
        if (visit == generation) {
            if (!hasActiveSelection()) {
                currentArchive?.close()
                currentArchive = null
                stateFlow.value = ImageTranslationPhotoState()
            } else {
                stateFlow.value = state.value.copy(isLoading = false)
            }
        }
    }
}

private suspend fun OfflineOcrManager.runRecognition(
    request: OcrRequest,
    key: String,
    onPrepared: suspend (OcrRequest, String, String) -> Unit,
    generation: Long,
    notifyUser: Boolean,
) {
    try {
        val result = prepare(request, key)
        onPrepared(request, key, result)
        // Drops the result if the coroutine was cancelled meanwhile.
        currentCoroutineContext().ensureActive()
        complete(result, generation)
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        handleFailure(error, notifyUser)
    }
}
