/*
 * Runs two session-scoped background jobs. PendingItemSync checks that the stored session is still
 * the active one, looks up the item's key among saved items or drafts, downloads it and passes
 * each update to the runner. RetryJob runs a block against the current screen state. On failure it
 * either signs the user out or records a message, and it always clears the in-progress flag.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.flow

/**
 * Streams the stored item of the active session, if it still matches [sessionId].
 */
class PendingItemSync(
    val runner: SyncRunner,
    val sessionId: String,
    val fromDrafts: Boolean,
    val itemId: String,
) {
    suspend fun run(): SyncResult {
        val session = runner.sessionSource.currentSession()
        // A stale, missing or inactive session counts as finished rather than failed, so nothing
        // is downloaded.
        if (session == null || session.id != sessionId || !session.isActive()) {
            return SyncResult.DONE
        }
        val dao = runner.repository.dao
        val key = if (!fromDrafts) {
            dao.items(sessionId).firstOrNull { it.id == itemId }?.key
        } else {
            dao.drafts(sessionId).firstOrNull { it.id == itemId }?.key
        }
        if (key != null) {
            val onUpdate: (Any?) -> Unit = { update -> runner.applyUpdate(session, update) }
            // The download's return value goes through the same onUpdate as any updates the dao
            // reports during the download.
            flow { emit(dao.download(sessionId, key, onUpdate)) }.collect { onUpdate(it) }
        }
        return SyncResult.DONE
    }
}

/**
 * Runs [block] against the current state, records a failure in the model state
 * and always clears the in-progress flag afterwards.
 */
class RetryJob(
    val reader: StateReader,
    val block: suspend (StateReader) -> Unit,
    val model: ScreenModel,
    val clearPending: Boolean,
    val message: UiMessage,
) {
    suspend fun run() {
        val state = model.state
        try {
            // With no current state the block is skipped, and the finally step then finds nothing
            // to reset either.
            if (reader.current() != null) {
                block(reader)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // State is read again because the block may have changed it before failing.
            val current = reader.current()
            if (current != null) {
                if (e is RequestException && e.reason == SessionExpired) {
                    model.pendingRequest = null
                    state.value = SignedOutState(model.accountId)
                } else {
                    if (clearPending) {
                        model.pendingRequest = null
                    }
                    state.value = current.copy(
                        message = message,
                        pendingAction = if (clearPending) null else current.pendingAction,
                    )
                }
            }
        } finally {
            // This runs on success, failure and rethrown cancellation, and copies whatever
            // reader.current() returns at that moment.
            val current = reader.current()
            if (current != null) {
                state.value = current.copy(inProgress = false)
            }
        }
    }
}
