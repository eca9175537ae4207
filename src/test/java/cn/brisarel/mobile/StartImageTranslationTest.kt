package cn.brisarel.mobile

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.ByteArrayInputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.CameraStandIn
import unnamed.ErrorCategory
import unnamed.ProfileHelpers
import unnamed.TestBackend

/**
 * Photo translation from the app's start, through the first commit's screen (SharedUtils.renderImageTranslation): signed in on the
 * profile tab, home's image translation opened, the photos mode chosen, the cloud consent accepted, a gallery photo
 * picked (a content uri) and prepared by the page's importer (ImageShareHelper: read, checked, re-encoded as the frame's
 * JPEG), submitted, uploaded and polled to its translated result, rendered, saved to the gallery and shared (its PNG handed to the share sheet);
 * the task then discarded (its session finished).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StartImageTranslationTest {
    /** Each test has its own data dir, but FileProvider keeps the paths it first read (static: on a device the dir stays). */
    @Before
    fun forgetProviderPaths() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @Test
    fun aPickedPhotoIsPreparedTranslatedSavedAndSharedThenDiscarded() {
        val server = TestBackend.server()
        StartFixture(server).use { app ->
            // The privacy policy accepted at the first start, on the main screen's prompt.
            assertTrue(app.describe(), app.tap("privacy_accept"))
            // Signed out, the route offers only the sign-in and the offline mode.
            assertTrue(app.tap("home_image_translation"))
            assertTrue(app.describe(), app.shown().map { it.tag }.containsAll(listOf("image_entry_title", "image_mode_offline")))
            assertTrue(app.describe(), app.shown().none { it.tag == "image_mode_photos" } && app.tap("image_entry_login"))
            assertTrue(app.describe(), app.signIn())
            assertTrue(app.tap("tab_home"))
            assertTrue(app.tap("home_image_translation"))
            assertTrue(app.describe(), app.tapWhenShown("image_mode_photos", 10_000))
            assertTrue(app.describe(), app.tapWhenShown("image_consent_accept", 10_000))
            assertTrue(app.describe(), app.tapWhenShown("image_choose", 10_000))

            val activity = shadowOf(app.activity())
            val pick = activity.nextStartedActivityForResult
            assertEquals(Intent.ACTION_PICK to "image/*", pick.intent.action to pick.intent.type)
            val photo = Uri.parse("content://media/external/images/media/23")
            shadowOf(app.app.contentResolver).registerInputStream(photo, ByteArrayInputStream(TestBackend.photo("ສະບາຍດີ\nຂອບໃຈ")))
            activity.receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
            // The prepared photo's preview shows, and it may be submitted.
            for (i in 0 until 100) {
                if (app.shown().any { it.tag == "image_source" }) break
                StartFixture.waitFor(50)
            }
            assertTrue(app.describe(), app.tap("image_translate"))
            // The frame is the re-encoded photo: its text is read from its pixels by the server stand-in.
            assertTrue(app.describe(), app.waitForText("[zh] ຂອບໃຈ", 20_000))
            assertTrue(app.texts().contains("[zh] ສະບາຍດີ"))
            assertTrue(server.log.any { it.contains("/frames -> 2") })
            // The result shows beside its source photo (the task's image request is the photo's), then its rendering.
            for (i in 0 until 100) {
                if (app.shown().any { it.tag == "image_viewer_translation" }) break
                StartFixture.waitFor(50)
            }
            assertTrue(app.describe(), app.shown().map { it.tag }.containsAll(listOf("image_source", "image_viewer_translation")))

            // Saved to the gallery: a pending entry written, then published.
            assertTrue(app.tap("image_save"))
            val resolver = shadowOf(app.app.contentResolver)
            for (i in 0 until 100) {
                if (resolver.updateStatements.any { it.uri.toString() == "content://media/external/images/media/1" }) break
                StartFixture.waitFor(50)
            }
            val published = resolver.updateStatements.last { it.uri.toString() == "content://media/external/images/media/1" }.contentValues
            assertEquals(0, published.getAsInteger("is_pending"))
            // Shared once the save is done: the PNG written to the share store and handed to the share sheet.
            for (i in 0 until 100) {
                if (app.shown().any { it.tag == "image_share" && it.enabled }) break
                StartFixture.waitFor(50)
            }
            assertTrue(app.tap("image_share"))
            var chooser: Intent? = null
            for (i in 0 until 100) {
                chooser = generateSequence { activity.nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }
                if (chooser != null) break
                StartFixture.waitFor(50)
            }
            assertNotNull(app.describe(), chooser)
            @Suppress("DEPRECATION")
            val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            @Suppress("DEPRECATION")
            val png = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
            assertEquals(Intent.ACTION_SEND to "image/png", send.action to send.type)
            assertEquals("cn.brisarel.mobile.image-translations", png.authority)
            val shares = java.io.File(app.app.cacheDir, "image-translations")
            assertTrue(shares.walk().any { it.isFile && it.name == png.lastPathSegment && it.length() > 0 })

            for (i in 0 until 100) {
                if (app.shown().any { it.tag == "image_clear" && it.enabled }) break
                StartFixture.waitFor(50)
            }
            assertTrue(app.tap("image_clear"))
            for (i in 0 until 100) {
                if (server.log.any { it.contains("/finish -> 2") }) break
                StartFixture.waitFor(50)
            }
            assertTrue(server.log.any { it.contains("/finish -> 2") })
        }
    }

    /** The camera path: camera mode, the CAMERA permission asked for and granted, a capture loaded as the page's photo and translated. */
    @Test
    fun aCameraPhotoIsCapturedLoadedAndTranslated() {
        openCamera { app ->
            assertTrue(app.describe(), app.tapWhenShown("image_capture", 10_000))
            for (i in 0 until 100) {
                if (app.shown().any { it.tag == "image_source" }) break
                StartFixture.waitFor(50)
            }
            assertTrue(app.describe(), app.tap("image_translate"))
            assertTrue(app.describe(), app.waitForText("[zh] ລາຕຣີສະຫວັດ", 20_000))
        }
    }

    /** Going back from the camera page unbinds the camera (its DisposableEffect, ContinuationDispatcher kind 16). */
    @Test
    fun backFromTheCameraUnbindsIt() {
        openCamera { app ->
            assertTrue(app.describe(), app.tapWhenShown("image_back", 10_000))
            for (i in 0 until 100) {
                if (app.shown().none { it.tag == "image_capture" }) break
                StartFixture.waitFor(50)
            }
            assertTrue(app.describe(), runCatching { CameraStandIn.capture() }.isFailure)
        }
    }

    /** The privacy policy declined at the first start: the image page stays closed at its check, offering neither consent nor photo. */
    @Test
    fun withThePrivacyPolicyDeclinedTheImagePageStaysClosed() {
        StartFixture(TestBackend.server()).use { app ->
            assertTrue(app.describe(), app.tap("privacy_decline"))
            assertTrue(app.describe(), app.shown().none { it.tag == "privacy_accept" })
            assertTrue(app.describe(), app.signIn())
            assertTrue(app.tap("tab_home"))
            assertTrue(app.tap("home_image_translation"))
            assertTrue(app.describe(), app.tapWhenShown("image_mode_photos", 10_000))
            assertTrue(app.describe(), app.waitForText(app.app.getString(ProfileHelpers.getCategoryLabelRes(ErrorCategory.ConsentRequired)), 10_000))
            assertTrue(app.describe(), app.shown().none { it.tag == "image_consent_accept" || it.tag == "image_choose" })
        }
    }

    private fun openCamera(run: (StartFixture) -> Unit) {
        val server = TestBackend.server()
        StartFixture(server).use { app ->
            assertTrue(app.describe(), app.tap("privacy_accept"))
            assertTrue(app.describe(), app.signIn())
            assertTrue(app.tap("tab_home"))
            assertTrue(app.tap("home_image_translation"))
            assertTrue(app.describe(), app.tapWhenShown("image_mode_camera", 10_000))
            assertTrue(app.describe(), app.tapWhenShown("image_consent_accept", 10_000))
            CameraStandIn.view = TestBackend.photo("ລາຕຣີສະຫວັດ")
            assertTrue(app.describe(), app.tapWhenShown("image_choose", 10_000))
            val asked = shadowOf(app.activity()).lastRequestedPermission
            assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
            shadowOf(app.app).grantPermissions(Manifest.permission.CAMERA)
            app.activity().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
            run(app)
        }
    }
}
