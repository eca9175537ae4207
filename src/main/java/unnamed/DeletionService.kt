package unnamed

import android.content.Context
import cn.brisarel.mobile.core.database.BrisarelDatabase
import cn.brisarel.mobile.feature.home.DashboardSnapshotStore
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import cn.brisarel.mobile.feature.offlineocr.OcrSessionManager as OfflineOcrEngine

/**
 * The local data wipe of an account whose deletion the server has completed: the account deletion view
 * model (AccountDeletionViewModel) calls [cleanUp] with the deleted account's user id and its session guard. Each step
 * runs while the guard holds (an account signed in meanwhile keeps its data); a failed step doesn't stop the
 * others, and the first failure is thrown at the end, which the view model shows as an incomplete cleanup.
 */
class DeletionService(
    context: Context?,
    private val sessionHelper: SessionHelper,
    private val database: BrisarelDatabase,
    /** The owner hash of this installation's signed-in data: the stored session cookie, translation sources and tasks. */
    private val authSessionHash: String,
    /** The audio input AppBootstrap binds for the deletion (kind 2): the recording view model's holder, the audio task manager, the work enqueuer. */
    private val audioInput: ComponentBinding,
    private val dashboardSnapshots: DashboardSnapshotStore,
    // The offline features, the image translation sessions (the image translation session manager,
    // unnamed.OcrSessionManager), the encrypted assets and the offline OCR engine: the wipe doesn't reach them; the
    // sign-out's cleanup ends the image translation sessions.
    offlineFeatures: AudioAssetStore?,
    imageTranslationFeatures: Any?,
    encryptedAssets: AssetVault?,
    offlineOcrEngine: OfflineOcrEngine?,
    /** The membership purchases' store: its vault (first) and the dispatcher it is used on (second). */
    private val purchaseStore: SharedHelper,
) {
    suspend fun cleanUp(userId: String, guard: Action) {
        var failure: Throwable? = null
        suspend fun step(block: suspend () -> Unit) {
            if (!(guard.invoke() as Boolean)) return
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (failure == null) failure = e
            }
        }
        // The audio tasks, their recordings and transcripts, under the owner hash the audio tasks use.
        step { (audioInput.second as AudioTaskManager).cancelAndPurge("sha256:" + QuickLoginTag.computeSha256Tag(userId)) }
        step { dashboardSnapshots.clear(userId) }
        // The translation tasks kept for the signed-in installation.
        step {
            withContext(Dispatchers.IO) {
                database.perform(false, true) { connection ->
                    val statement = connection.prepare("DELETE FROM translation_tasks WHERE owner_id_hash = ?")
                    try {
                        statement.bindText(1, authSessionHash)
                        statement.step()
                    } finally {
                        statement.close()
                    }
                }
            }
        }
        // The legal analysis tasks, under the account's legal owner hash.
        step {
            withContext(Dispatchers.IO) {
                database.perform(false, true) { TaskDatabaseAction(22, LegalAccountId.build(userId)).invoke(it) }
            }
        }
        // The session's cookies, and with them the stored cookie and translation sources (the auth-session owner).
        step { sessionHelper.retryClearSession { guard.invoke() as Boolean } }
        // The purchases kept for the account on this device.
        step {
            withContext(purchaseStore.second as kotlin.coroutines.CoroutineContext) {
                (purchaseStore.first as AssetVault).storage.root.deleteRecursively()
            }
        }
        failure?.let { throw it }
    }
}
