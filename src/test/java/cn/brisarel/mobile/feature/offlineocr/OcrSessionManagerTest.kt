/*
 * Drives OcrSessionManager through creating a session, importing generated JPEG photos,
 * recognition, editing, confirming and reordering pages, with a fresh database and an encrypted
 * AssetVault for each test. Results are read back through observeSession and
 * loadConfirmedMaterial. The vault's files are scanned to check that page text is not stored
 * readably. The second test covers the import limits and the steps refused for a page in the wrong
 * phase.
 */
package cn.brisarel.mobile.feature.offlineocr

import android.app.Application
import android.net.Uri
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AndroidKeyStoreStandIn
import unnamed.AssetVault
import unnamed.AudioStore
import unnamed.WindowUtils
import unnamed.ImportErrorCode
import unnamed.ImportException
import unnamed.OcrModelInstaller
import unnamed.OcrPageStore
import unnamed.OcrSourceImporter
import unnamed.TestBackend

/**
 * Offline OCR of imported images through the session manager, its database tables and its
 * encrypted vault; the pages are JPEG photos made for the run, read by the app's page engine (LaoTesseractEngine over the OCR stand-in).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OcrSessionManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val owner = "sha256:" + "a".repeat(64)
    private val database = TestBackend.database()
    private val vault = AssetVault(app, "encrypted-assets").also { AndroidKeyStoreStandIn.install() }

    private val engine = OcrPageStore(OcrModelInstaller(app, vault, AudioStore(0), null, null))

    private val manager = OcrSessionManager(database, vault, OcrSourceImporter(app, vault), engine, WindowUtils(14))

    /** A photo of a page made for the run (TestBackend.photo), as a file. */
    private fun image(text: String): Uri =
        Uri.fromFile(File.createTempFile("page", ".jpg", app.cacheDir).apply { writeBytes(TestBackend.photo(text)) })

    /**
     * Each test instance builds its own database, so each one is closed after its test.
     */
    @After
    fun close() = database.close()

    @Test
    fun importedPagesAreRecognizedEditedConfirmedAndReorderedWithTheirAssetsEncrypted(): Unit = runBlocking {
        val session = manager.createSession(owner, "installation", "standalone_ocr")
        val pages = manager.importImages(owner, session, listOf(image("ໜ້າທຳອິດ"), image("ໜ້າທີສອງ")))
        manager.recognizeSession(owner, session)
        manager.editPageText(owner, pages[1], "ໜ້າທີສອງ ແກ້ແລ້ວ")
        // The first page is confirmed with a freshly issued token and the edited second page with
        // null, and both must reach the confirmed phase.
        manager.confirmPage(owner, pages[0], manager.issueConfirmationToken(owner, pages[0]))
        manager.confirmPage(owner, pages[1], null)
        // Reordering takes the full page list in its new order, and the snapshot must list page
        // ids in exactly that order.
        manager.reorderPages(owner, session, pages.reversed())

        val snapshot = manager.observeSession(owner, session).first()!!
        assertEquals(pages.reversed(), snapshot.pages.map { it.pageId })
        assertEquals(listOf("confirmed", "confirmed"), snapshot.pages.map { it.phase })
        // Each confirmed material yields one page whose text is the recognized text, or the edit
        // where one was made.
        val confirmed = snapshot.materials.map { manager.loadConfirmedMaterial(owner, it.materialId, null)!!.pages.single().text }
        assertEquals(setOf("ໜ້າທຳອິດ", "ໜ້າທີສອງ ແກ້ແລ້ວ"), confirmed.toSet())
        val stored = vault.storage.root.walk().filter { it.isFile }.map { it.readBytes().decodeToString() }.toList()
        // Decoding every vault file as text and finding no first page's text shows that text is
        // not stored as plain UTF-8; the non-empty check stops an empty vault from passing.
        assertFalse(stored.isEmpty() || stored.any { "ໜ້າທຳອິດ" in it })
    }

    @Test
    fun anEmptyImportOrOnePastTwoHundredPagesAndOutOfOrderStepsAreRefused(): Unit = runBlocking {
        val session = manager.createSession(owner, "installation", "standalone_ocr")
        val photo = image("x")
        // 201 copies of one photo exceed the page limit and an empty list is refused; neither
        // leaves a page count or a file behind.
        val refused = assertThrows(ImportException::class.java) { runBlocking { manager.importImages(owner, session, List(201) { photo }) } }
        assertEquals(ImportErrorCode.PAGE_LIMIT_EXCEEDED, refused.error)
        val empty = assertThrows(ImportException::class.java) { runBlocking { manager.importImages(owner, session, emptyList()) } }
        assertEquals(ImportErrorCode.EMPTY_SELECTION, empty.error)
        assertEquals(0, database.materialDao().find(session, owner)!!.pageCount)
        assertEquals(emptyList<File>(), vault.storage.root.walk().filter { it.isFile }.toList())

        val page = manager.importImages(owner, session, listOf(image("   "))).single()
        // A page not yet recognized cannot be confirmed, and a page whose recognition found only
        // spaces ends failed with empty_text and cannot be edited.
        assertThrows(IllegalArgumentException::class.java) { runBlocking { manager.confirmPage(owner, page, null) } }
        manager.recognizeSession(owner, session)
        val failed = manager.observeSession(owner, session).first()!!.pages.single()
        assertEquals("failed" to "empty_text", failed.phase to failed.safeErrorCode)
        assertThrows(IllegalArgumentException::class.java) { runBlocking { manager.editPageText(owner, page, "ok") } }
    }
}
