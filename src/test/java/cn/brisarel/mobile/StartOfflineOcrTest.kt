package cn.brisarel.mobile

import android.Manifest
import android.content.pm.PackageManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.CameraStandIn
import unnamed.TestBackend

/**
 * Offline OCR from the app's start on the first commit's page (the route's box, ComposeRenderLambda case 7: OfflineOcrStatus,
 * OfflineOcrScreen, OcrScreenContent over the controller's CacheEntry): two gallery photos imported, reordered in the organizer, recognised on the device, the
 * selected page's text edited and confirmed, stored encrypted, and the confirmed pages' text saved to a created document; a PDF's pages rendered and recognised; on leaving, the
 * session (left through the page's back, RouteActions kind 18) purged by its maintenance worker under WorkManager.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StartOfflineOcrTest {
    @Test
    fun pickedPhotosAreOrganizedRecognisedReviewedAndPurgedOnLeaving() {
        StartFixture(TestBackend.server()).use { app ->
            assertTrue(app.tap("tab_home"))
            assertTrue(app.tap("home_offline_ocr"))
            // The first page from the in-app camera: the CAMERA permission asked for and granted.
            CameraStandIn.view = TestBackend.photo("ໜ້າທຳອິດ")
            tap(app, "offline_ocr_camera")
            val asked = shadowOf(app.activity()).lastRequestedPermission
            assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
            shadowOf(app.app).grantPermissions(Manifest.permission.CAMERA)
            app.activity().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
            tap(app, "offline_ocr_capture")
            // Two gallery photos; in the organizer the last is moved up.
            tap(app, "offline_ocr_pick")
            val photos = listOf("ໜ້າທີສອງ", "ໜ້າທີສາມ").mapIndexed { i, text ->
                java.io.File(app.app.cacheDir, "page$i.jpg").apply { writeBytes(TestBackend.photo(text)) }
            }
            assertTrue(app.pick("image/jpeg", *photos.toTypedArray()))
            tap(app, "ocr_page_up_2")
            // Then a PDF of two pages from a document provider, each rendered by the isolated service.
            tap(app, "offline_ocr_pick_pdf")
            val pdf = java.io.File(app.app.cacheDir, "scan.pdf").apply { writeBytes(TestBackend.pdf("ໜ້າສີ່", "ໜ້າຫ້າ\nແຖວທີສອງ")) }
            assertTrue(app.pick("application/pdf", pdf))
            await(app) { app.shown().any { it.tag == "ocr_page_phase_4" } }
            tap(app, "organizer_start_recognition")

            // The review: the first page selected, the others each shown when selected; the first edited and confirmed.
            await(app) { field(app, "ocr_review_text_0") == "ໜ້າທຳອິດ" && app.texts().count { it == "Needs review" } == 5 }
            assertEquals(listOf("ໜ້າທີສາມ", "ໜ້າທີສອງ", "ໜ້າສີ່", "ໜ້າຫ້າ\nແຖວທີສອງ"), (1..4).map { i ->
                tap(app, "ocr_review_page_$i")
                field(app, "ocr_review_text_$i")
            })
            tap(app, "ocr_review_page_0")
            assertTrue(app.type("ocr_review_text_0", "ໜ້າທຳອິດ ແກ້ແລ້ວ"))
            // Typing stores the text; only the confirm confirms the page.
            StartFixture.waitFor(500)
            await(app) { app.shown().any { it.tag == "ocr_page_phase_0" } }
            assertEquals("Needs review", app.shown().first { it.tag == "ocr_page_phase_0" }.text)
            tap(app, "ocr_review_confirm_0")
            await(app) { app.texts().count { it == "Confirmed" } == 1 }
            tap(app, "ocr_review_page_0")
            assertEquals("ໜ້າທຳອິດ ແກ້ແລ້ວ", field(app, "ocr_review_text_0"))
            val files = app.app.noBackupFilesDir.walk().filter { it.isFile }.map { it.path }.toList()
            assertFalse(files.map { java.io.File(it).readBytes().decodeToString() }.any { "ໜ້າທຳອິດ" in it || "ແກ້ແລ້ວ" in it })
            // The fourth page confirmed too; the save writes the confirmed pages' text in their order to the created document.
            tap(app, "ocr_review_page_3")
            tap(app, "ocr_review_confirm_3")
            await(app) { app.texts().count { it == "Confirmed" } == 2 }
            tap(app, "ocr_review_save")
            val saved = java.io.File(app.app.cacheDir, "ocr.txt")
            assertTrue(app.pick("text/plain", saved))
            await(app) { saved.exists() && saved.readText() == "ໜ້າທຳອິດ ແກ້ແລ້ວ\n\nໜ້າສີ່" }
            // Once written, the page no longer says it is saving.
            await(app) { app.app.getString(R.string.ocr_review_saving) !in app.texts() && app.shown().any { it.tag == "ocr_review_save" } }

            // Leaving closes the session: its maintenance work deletes it with its encrypted pages.
            app.back()
            val work = WorkManager.getInstance(app.app)
            var done: List<WorkInfo> = emptyList()
            waitFor(app) {
                done = work.getWorkInfos(androidx.work.WorkQuery.fromStates(WorkInfo.State.SUCCEEDED)).get()
                    .filter { it.tags.any { tag -> tag.startsWith("offline-ocr-maintenance:") } }
                done.isNotEmpty()
            }
            assertEquals(1, done.size)
            val session = done.single().tags.first { it.startsWith("offline-ocr-maintenance:") }.substringAfter(':')
            assertTrue(files.any { session in it })
            assertFalse(app.app.noBackupFilesDir.walk().filter { it.isFile }.any { session in it.path })
        }
    }

    @Test
    fun aTextFilePickedAsAPdfOrAsAnImageAndAnEncryptedPdfAreRefusedAtImport() {
        StartFixture(TestBackend.server()).use { app ->
            assertTrue(app.tap("tab_home"))
            assertTrue(app.tap("home_offline_ocr"))
            // As a PDF, the import fails with the unreadable PDF's text; the retry brings the sources back.
            tap(app, "offline_ocr_pick_pdf")
            assertTrue(app.pick("application/pdf", java.io.File(app.app.cacheDir, "notes.pdf").apply { writeText("not a PDF\n") }))
            await(app) { app.shown().any { it.tag == "offline_ocr_error" && it.text == "The PDF cannot be read" } }
            tap(app, "offline_ocr_recover")
            // The device reads no image bounds from a text file: refused as an unreadable image, no page added.
            tap(app, "offline_ocr_pick")
            val text = java.io.File(app.app.cacheDir, "notes.jpg").apply { writeText("not an image\n") }
            assertTrue(app.pick("image/jpeg", text))
            await(app) { app.app.getString(R.string.ocr_import_failure_unreadable_image) in app.texts() }
            assertFalse(app.describe(), app.shown().any { it.tag == "ocr_page_phase_0" })
            // A password-protected PDF: the render service's refusal (PdfRenderer's SecurityException) is shown as such.
            tap(app, "offline_ocr_recover")
            tap(app, "offline_ocr_pick_pdf")
            val pdf = java.io.File(app.app.cacheDir, "locked.pdf").apply {
                writeBytes(String(TestBackend.pdf("ໜ້າລັບ"), Charsets.ISO_8859_1).replace("/Root 1 0 R", "/Root 1 0 R /Encrypt 9 0 R").toByteArray(Charsets.ISO_8859_1))
            }
            assertTrue(app.pick("application/pdf", pdf))
            await(app) { app.app.getString(R.string.ocr_import_failure_encrypted_pdf) in app.texts() }
            assertFalse(app.describe(), app.shown().any { it.tag == "ocr_page_phase_0" })
        }
    }

    private fun await(app: StartFixture, condition: () -> Boolean) {
        if (!waitFor(app, condition)) throw AssertionError(app.describe())
    }

    private fun tap(app: StartFixture, tag: String) {
        if (!app.tapWhenShown(tag, 10_000)) throw AssertionError("$tag not shown:\n" + app.describe())
    }

    private fun field(app: StartFixture, tag: String): String? = app.shown().firstOrNull { it.kind == "field" && it.tag == tag }?.text

    private fun waitFor(app: StartFixture, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) StartFixture.waitFor(50)
        return condition()
    }
}
