package unnamed

import android.app.Application
import android.net.Uri
import cn.brisarel.mobile.feature.offlineocr.OcrSessionManager
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The offline OCR screen's gate (the update policy's allowsNewWork): no new session while it refuses new work; and the
 * kept session's recovery on open (CacheEntry's target run, OcrScanCoroutine).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StandaloneOcrControllerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val owner = "sha256:" + "c".repeat(64)
    private val database = TestBackend.database()
    private val vault = AssetVault(app, "encrypted-assets").also { AndroidKeyStoreStandIn.install() }
    private val engine = OcrSessionManager(database, vault, OcrSourceImporter(app, vault), OcrPageStore(OcrModelInstaller(app, vault, AudioStore(0), null, null)), WindowUtils(14))
    /**
     * Controller work runs here under a SupervisorJob; close cancels it before the database is
     * closed.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun close() {
        scope.cancel()
        database.close()
    }

    /**
     * Builds a controller with no kept-session supplier, varying only the new-work allowance.
     */
    private fun controller(allowed: () -> Boolean) = StandaloneOcrController(
        engine, owner, scope, null, {}, "installation", "standalone_ocr", allowed, false)

    @Test
    fun noSessionIsOpenedWhileNewWorkIsRefused(): Unit = runBlocking {
        // open returns a Job; joining it waits for whatever open started before the assertion
        // runs.
        controller { false }.open().join()
        assertEquals(emptyList<String>(), OcrRepository(database).sessionIdsOf(owner))
    }

    @Test
    fun aKeptSessionWhoseRunWasInterruptedIsRecoveredAndItsPageRecognisedOnOpen(): Unit = runBlocking {
        val session = engine.createSession(owner, "installation", "standalone_ocr")
        val photo = File.createTempFile("page", ".jpg", app.cacheDir).apply { writeBytes(TestBackend.photo("ໜ້າທີ່ຄ້າງ")) }
        engine.importImages(owner, session, listOf(Uri.fromFile(photo)))
        // The process died mid-run: the page left processing, the session recognizing.
        val repository = OcrRepository(database)
        val page = engine.observeSession(owner, session).first()!!.pages.single()
        // Marking the page processing and the session recognizing reproduces a run cut off before
        // its result was stored.
        repository.replacePage(owner, page, page.copy(phase = "processing"))
        repository.updateSessionState(owner, session, "recognizing", System.currentTimeMillis())

        // The supplier hands back the kept session, and new work is allowed.
        val controller = StandaloneOcrController(engine, owner, scope, suspend { listOf(session) }, {}, "installation", "standalone_ocr", { true }, false)
        controller.open().join()
        assertEquals(session, controller.sessionId.value)
        val recognised = engine.observeSession(owner, session).first()!!.pages.single()
        // After open, the interrupted page has been recognised again and awaits review.
        assertEquals("review_required", recognised.phase)
        assertEquals("ໜ້າທີ່ຄ້າງ", engine.readPageText(owner, recognised)!!.text)
    }
}
