package cn.brisarel.mobile

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import java.io.ByteArrayInputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.CameraStandIn
import unnamed.TestBackend

/**
 * Job 24 from the app's start: home's offline OCR opened, two gallery photos (content uris) imported and recognised on
 * the device, a page's text edited, both confirmed, the second moved first, a third page taken with the camera, their
 * text stored encrypted; the session closed and purged by its maintenance worker under WorkManager.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StartOfflineOcrTest {
    @Test
    fun pickedPhotosAreRecognisedEditedConfirmedReorderedAndPurgedOnClose() {
        // The app's process is named after its package, as an installed app's is (WorkManager runs work only there), and
        // WorkManager is this app's, initialised from its configuration (not one an earlier test's app left in the JVM).
        val application = RuntimeEnvironment.getApplication()
        application.applicationInfo.processName = application.packageName
        WorkManagerImpl.setDelegate(WorkManagerImpl(application, (application as Configuration.Provider).workManagerConfiguration))
        StartFixture(TestBackend.server()).use { app ->
            assertTrue(app.tap("tab_home"))
            assertTrue(app.tap("home_offline_ocr"))
            assertTrue(app.describe(), app.tapWhenShown("offline_ocr_pick", 10_000))

            val activity = shadowOf(app.activity())
            val pick = activity.nextStartedActivityForResult
            val pages = listOf("ໜ້າທຳອິດ", "ໜ້າທີສອງ").mapIndexed { i, text ->
                Uri.parse("content://media/external/images/media/${240 + i}").also { uri ->
                    shadowOf(app.app.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(TestBackend.photo(text)) }
                }
            }
            val clip = ClipData.newRawUri(null, pages[0]).apply { addItem(ClipData.Item(pages[1])) }
            activity.receiveResult(pick.intent, Activity.RESULT_OK, Intent().apply { clipData = clip })
            assertTrue(app.describe(), waitFor(app) { field(app, "ocr_review_text_1") == "ໜ້າທີສອງ" && app.shown().none { it.tag == "offline_ocr_progress" } })
            assertEquals("ໜ້າທຳອິດ", field(app, "ocr_review_text_0"))

            assertTrue(app.type("ocr_review_text_1", "ໜ້າທີສອງ ແກ້ແລ້ວ"))
            assertTrue(app.describe(), waitFor(app) { field(app, "ocr_review_text_1") == "ໜ້າທີສອງ ແກ້ແລ້ວ" })
            assertTrue(app.tapWhenShown("ocr_review_confirm_0", 5_000))
            assertTrue(app.tapWhenShown("ocr_review_confirm_1", 5_000))
            assertTrue(waitFor(app) { app.texts().count { it == "confirmed" } == 2 })
            assertTrue(app.tapWhenShown("ocr_review_up_1", 5_000))
            assertTrue(app.describe(), waitFor(app) { field(app, "ocr_review_text_0") == "ໜ້າທີສອງ ແກ້ແລ້ວ" })
            // A third page photographed with the camera: with nothing in view the camera can't be bound and takes
            // nothing; started again (the permission now held) with a page in view, it binds.
            CameraStandIn.view = null
            assertTrue(app.tapWhenShown("offline_ocr_camera_navigation", 5_000))
            val asked = activity.lastRequestedPermission
            assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
            app.activity().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
            assertTrue(app.describe(), app.waitForText("camera_unavailable", 5_000))
            assertTrue(app.shown().none { it.tag == "offline_ocr_capture" })
            shadowOf(app.app).grantPermissions(Manifest.permission.CAMERA)
            CameraStandIn.view = TestBackend.photo("ໜ້າທີສາມ")
            assertTrue(app.tap("offline_ocr_camera_navigation"))
            assertTrue(app.describe(), app.tapWhenShown("offline_ocr_capture", 5_000))
            assertTrue(app.describe(), waitFor(app) { field(app, "ocr_review_text_2") == "ໜ້າທີສາມ" })

            val files = app.app.noBackupFilesDir.walk().filter { it.isFile }.map { it.path }.toList()
            val stored = files.map { java.io.File(it).readBytes().decodeToString() }
            assertFalse(stored.any { "ໜ້າທຳອິດ" in it || "ແກ້ແລ້ວ" in it })

            assertTrue(app.describe(), app.tapWhenShown("offline_ocr_cancel", 10_000))
            val work = WorkManager.getInstance(app.app)
            val end = System.currentTimeMillis() + 20_000
            var done: List<WorkInfo> = emptyList()
            while (System.currentTimeMillis() < end) {
                done = work.getWorkInfos(androidx.work.WorkQuery.fromStates(WorkInfo.State.SUCCEEDED)).get()
                    .filter { it.tags.any { tag -> tag.startsWith("offline-ocr-maintenance:") } }
                if (done.isNotEmpty()) break
                StartFixture.waitFor(100)
            }
            assertEquals(1, done.size)
            // The session's encrypted pages went with it.
            val session = done.single().tags.first { it.startsWith("offline-ocr-maintenance:") }.substringAfter(':')
            assertTrue(files.any { session in it })
            assertFalse(app.app.noBackupFilesDir.walk().filter { it.isFile }.any { session in it.path })
        }
    }

    @Test
    fun aPickedPdfsPagesAreRenderedByTheIsolatedServiceAndRecognisedAndOnePastTwoHundredPagesIsRefused() {
        StartFixture(TestBackend.server()).use { app ->
            assertTrue(app.tap("tab_home"))
            assertTrue(app.tap("home_offline_ocr"))
            assertTrue(app.describe(), app.tapWhenShown("offline_ocr_pick_pdf", 10_000))
            // A PDF made for the run, picked from a document provider: two pages, the second of two lines.
            val pdf = java.io.File(app.app.cacheDir, "scan.pdf").apply { writeBytes(TestBackend.pdf("ໜ້າທຳອິດ", "ໜ້າທີສອງ\nແຖວທີສອງ")) }
            assertTrue(app.pick("application/pdf", pdf))
            assertTrue(app.describe(), waitFor(app) { field(app, "ocr_review_text_1") == "ໜ້າທີສອງ\nແຖວທີສອງ" })
            assertEquals("ໜ້າທຳອິດ", field(app, "ocr_review_text_0"))
            // A PDF past the session's 200 pages (two are in) is refused whole.
            val long = java.io.File(app.app.cacheDir, "long.pdf").apply { writeBytes(TestBackend.pdf(*Array(199) { "$it" })) }
            assertTrue(app.tapWhenShown("offline_ocr_pick_pdf", 10_000))
            assertTrue(app.pick("application/pdf", long))
            assertTrue(app.describe(), app.waitForText("PAGE_LIMIT_EXCEEDED", 10_000))
            assertEquals(null, field(app, "ocr_review_text_2"))
        }
    }

    @After
    fun forgetWorkManager() = WorkManagerImpl.setDelegate(null)

    private fun field(app: StartFixture, tag: String): String? = app.shown().firstOrNull { it.kind == "field" && it.tag == tag }?.text

    private fun waitFor(app: StartFixture, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) StartFixture.waitFor(50)
        return condition()
    }
}
