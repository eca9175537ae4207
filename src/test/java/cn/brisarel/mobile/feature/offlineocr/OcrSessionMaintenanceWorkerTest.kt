/*
 * Runs OcrSessionMaintenanceWorker.doWork with a given session id and attempt number. The purger
 * is either a recording one whose outcome each call chooses, or a StandaloneOcrController over a
 * real OcrSessionManager, database and vault. The first test covers the input check and the retry
 * rule. The second test imports a photo into a session and expects the purge to remove its
 * material row and every vault file.
 */
package cn.brisarel.mobile.feature.offlineocr

import android.app.Application
import androidx.work.ListenableWorker.Result
import androidx.work.workDataOf
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import android.net.Uri
import java.io.File
import kotlinx.coroutines.CoroutineScope
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AndroidKeyStoreStandIn
import unnamed.AssetVault
import unnamed.AudioStore
import unnamed.WindowUtils
import unnamed.OcrModelInstaller
import unnamed.OcrPageStore
import unnamed.OcrSessionPurger
import unnamed.OcrSourceImporter
import unnamed.StandaloneOcrController
import unnamed.PurgeResult
import unnamed.TestBackend

/** The maintenance worker's input check and its three attempts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OcrSessionMaintenanceWorkerTest {
    private val purged = mutableListOf<String>()

    /**
     * Records each session id handed to the purger before returning the chosen outcome, so purged
     * shows which runs reached the purge.
     */
    private fun run(sessionId: String?, attempt: Int, outcome: () -> PurgeResult): Result =
        run(sessionId, attempt, object : OcrSessionPurger {
            override suspend fun purgeStaleSessions(sessionId: String): PurgeResult { purged += sessionId; return outcome() }
        })

    private fun run(sessionId: String?, attempt: Int, purger: OcrSessionPurger): Result = runBlocking {
        val input = if (sessionId == null) workDataOf() else workDataOf("session_id" to sessionId)
        // The attempt number goes into the worker parameters, and the expected results below
        // change with it.
        val params = TestBackend.workerParameters(input, attempt)
        OcrSessionMaintenanceWorker(RuntimeEnvironment.getApplication(), params, purger).doWork()
    }

    @Test
    fun aBadSessionIdFailsAtOnceAndAFailedPurgeIsRetriedUpToThreeAttempts() {
        val id = UUID.randomUUID().toString()
        // A missing id and an upper-case id both fail without calling the purger, which the empty
        // purged list confirms.
        assertEquals(Result.failure(), run(null, 0) { PurgeResult.Success })
        assertEquals(Result.failure(), run(id.uppercase(), 0) { PurgeResult.Success })
        assertEquals(emptyList<String>(), purged)
        assertEquals(Result.success(), run(id, 0) { PurgeResult.Success })
        assertEquals(Result.retry(), run(id, 0) { PurgeResult.Failure })
        // A throwing purger at attempt 1 gives retry, like a failed purge; a failure at attempt 2
        // gives failure, so attempts 0 to 2 make three in all.
        assertEquals(Result.retry(), run(id, 1) { error("storage failure") })
        assertEquals(Result.failure(), run(id, 2) { PurgeResult.Failure })
        // Four calls reached the purger: the success, the failure, the throw and the last failure.
        assertEquals(List(4) { id }, purged)
    }

    @Test
    fun theAppsControllerPurgesTheSessionWithItsPagesAndEncryptedSources() {
        val app = RuntimeEnvironment.getApplication()
        AndroidKeyStoreStandIn.install()
        val database = TestBackend.database()
        val vault = AssetVault(app, "encrypted-assets")
        val manager = OcrSessionManager(database, vault, OcrSourceImporter(app, vault), OcrPageStore(OcrModelInstaller(app, vault, AudioStore(0), null, null)), WindowUtils(14))
        val owner = "sha256:" + "b".repeat(64)
        val controller = StandaloneOcrController(manager, owner, CoroutineScope(Dispatchers.Unconfined), null, {}, "installation", "standalone_ocr", { true }, false)
        val session = runBlocking { manager.createSession(owner, "installation", "standalone_ocr") }
        val photo = File.createTempFile("page", ".jpg", app.cacheDir).apply { writeBytes(TestBackend.photo("ໜ້າ")) }
        runBlocking { manager.importImages(owner, session, listOf(Uri.fromFile(photo))) }

        assertEquals(Result.success(), run(session, 0, controller))
        assertEquals(null, runBlocking { database.materialDao().find(session, owner) })
        assertEquals(emptyList<File>(), vault.storage.root.walk().filter { it.isFile }.toList())
        database.close()
    }
}
