/*
 * Binds or unbinds the camera once per run, depending on three flags. When enabled, autoBind or
 * enabledState is false, it cancels the pending binding job and unbinds everything. Otherwise it
 * binds the selector and preview after the earlier job finishes, and records any failure code in
 * errorState.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

class CameraBindingTask(
        private val enabled: Boolean,
        private val autoBind: Boolean,
        private val cameraBinder: CaptureSession,
        private val cameraSelector: CameraOwner,
        private val previewUseCase: PreviewViewHost,
        private val enabledState: MutableState<Boolean>,
        private val bindingJob: MutableState<Job?>,
        private val errorState: MutableState<String?>,
) {
        suspend fun run() {
                if (!enabled || !autoBind || !enabledState.value) {
                        bindingJob.value?.cancel()
                        cameraBinder.unbindAll()
                        return
                }
                // Waits for the earlier binding job to finish so two binds never overlap; a null
                // job is skipped.
                bindingJob.value?.join()
                errorState.value = null
                try {
                        cameraBinder.bind(
                                cameraSelector,
                                previewUseCase,
                        )
                } catch (error: CancellationException) {
                        // Cancellation is rethrown so the coroutine still stops, rather than being
                        // recorded as a bind error.
                        throw error
                } catch (error: Exception) {
                        // A CameraBindException supplies its own code; any other exception, or a
                        // null code, becomes "camera_bind_failed".
                        errorState.value =
                                (error as? CameraBindException)?.code
                                        ?: "camera_bind_failed"
                }
        }
}
