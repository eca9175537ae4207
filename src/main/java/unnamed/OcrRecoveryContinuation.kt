/*
 * Two suspendable callables for offline OCR. OcrRecoveryContinuation runs a recovery action once
 * an optional readiness signal resolves, completes stateFlow with true or false, and reports
 * failures only while the holder's active source still equals expectedKey. It finally clears the
 * holder's recognitionQueue under queueLock if it still points at this stateFlow.
 * PendingOcrResultContinuation recognizes input on the IO dispatcher and applies it to the pending
 * result only while that entry still matches the shown id, index and key, persisting when applied.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import cn.brisarel.mobile.feature.offlineocr.OcrSessionManager as OcrModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OcrRecoveryContinuation(
    private val statusFlow: CompletableDeferred<Boolean>?,
    private val recovered: Boolean,
    private val sessionHolder: CacheEntry,
    private val expectedKey: String,
    private val failureHandler: ((Throwable) -> Unit)?,
    private val stateFlow: CompletableDeferred<Boolean>,
    private val recoveryAction: suspend (OcrModel, String, String) -> Unit,
    private val ocrModel: OcrModel,
    private val pendingRequest: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // Without a status to wait for, recovery may proceed.
            val ready = statusFlow?.await() ?: true
            // recovered lets the action run even when the status resolved to false.
            if (ready || recovered) {
                try {
                    recoveryAction(ocrModel, pendingRequest, expectedKey)
                    stateFlow.complete(true)
                } catch (cancellation: CancellationException) {
                    stateFlow.complete(false)
                    throw cancellation
                } catch (error: Exception) {
                    stateFlow.complete(false)
                    // Failures are only reported while the session still belongs to this request.
                    if (sessionHolder.activeSourceId() == expectedKey) {
                        (failureHandler ?: sessionHolder::showFormalRecoveryFailure)(error)
                    }
                }
            } else {
                // Rejection is reported before stateFlow completes, the reverse order of the
                // failure path above.
                if (sessionHolder.activeSourceId() == expectedKey) {
                    (failureHandler ?: sessionHolder::showFormalRecoveryFailure)(RecoveryRejectedException())
                }
                stateFlow.complete(false)
            }
        } catch (cancellation: CancellationException) {
            stateFlow.complete(false)
            throw cancellation
        } finally {
            // Covers exits that skipped completion, such as an exception thrown by the failure
            // handler, so anyone awaiting stateFlow still gets a result.
            if (!stateFlow.isCompleted) stateFlow.complete(false)
            // Releases the session only if no newer recovery took it over.
            synchronized(sessionHolder.queueLock) {
                if (sessionHolder.recognitionQueue === stateFlow) sessionHolder.recognitionQueue = null
            }
        }
    }
}

class PendingOcrResultContinuation(
    private val host: OfflineOcrViewModel,
    private val expectedKey: String,
    private val idState: MutableState<String>,
    private val indexState: MutableIntState,
    private val keyState: MutableState<String>,
    private val engine: OcrEngine,
) {
    /**
     * Returns false when the check below fails or applyResult declines the result.
     */
    suspend operator fun invoke(input: OcrInput): Boolean {
        val pending = host.store.state.value.pending
        // The pending result only applies while it still matches what is shown.
        if (pending == null || pending.id != idState.value || pending.index != indexState.intValue ||
            keyState.value != expectedKey
        ) {
            return false
        }
        val result = withContext(Dispatchers.IO) { engine.recognize(input) }
        // The id and index checked before recognition are passed on, not read again from state.
        val applied = host.store.applyResult(pending.id, pending.index, toTextBlocks(result))
        if (applied) {
            // Persisting only after a successful apply means a rejected result writes nothing.
            host.store.persist()
        }
        return applied
    }
}
