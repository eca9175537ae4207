package cn.brisarel.mobile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import java.io.ByteArrayInputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.CameraStandIn
import unnamed.TestBackend

/**
 * Job 23 from the app's start: signed in on the profile tab, home's image translation opened, the cloud consent
 * accepted, a gallery photo picked (a content uri), translated by the server stand-in and shown, then saved to the
 * gallery and shared through the share provider; the task cleared (its session finished) and a camera photo translated.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StartImageTranslationTest {
    @Test
    fun aPickedPhotoIsTranslatedShownSavedAndSharedThenACameraPhotoTranslated() {
        val server = TestBackend.server()
        // The privacy policy accepted earlier: the app reads this decision, but no file of the first commit writes it.
        RuntimeEnvironment.getApplication().getSharedPreferences("brisarel_privacy", 0).edit()
            .putString("consent_decision", "accepted").putString("accepted_policy_version", "2026-08-28").commit()
        StartFixture(server).use { app ->
            // Signed out, the route offers only the sign-in.
            assertTrue(app.tap("home_image_translation"))
            assertTrue(app.describe(), app.shown().none { it.tag == "image_pick" } && app.tap("image_entry_login"))
            assertTrue(app.describe(), app.signIn())
            assertTrue(app.tap("tab_home"))
            assertTrue(app.tap("home_image_translation"))
            assertTrue(app.describe(), app.tapWhenShown("image_consent_accept", 10_000))
            assertTrue(app.describe(), app.tapWhenShown("image_pick", 10_000))

            val activity = shadowOf(app.activity())
            val pick = activity.nextStartedActivityForResult
            assertEquals(Intent.ACTION_PICK to "image/*", pick.intent.action to pick.intent.type)
            val photo = Uri.parse("content://media/external/images/media/23")
            shadowOf(app.app.contentResolver).registerInputStream(photo, ByteArrayInputStream(TestBackend.photo("ສະບາຍດີ\nຂອບໃຈ")))
            activity.receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
            StartFixture.waitFor(0)
            assertTrue(app.describe(), app.waitForText("[zh] ຂອບໃຈ", 20_000))
            assertTrue(app.texts().contains("[zh] ສະບາຍດີ"))
            assertTrue(server.log.any { it.contains("/frames -> 2") })

            assertTrue(app.tap("image_save"))
            assertTrue(app.describe(), app.waitForText("saved", 5_000))
            // Written to a pending gallery entry, then published.
            val published = shadowOf(app.app.contentResolver).updateStatements
                .last { it.uri.toString() == "content://media/external/images/media/1" }.contentValues
            assertEquals(0, published.getAsInteger("is_pending"))
            assertTrue(published.containsKey("date_expires") && published.get("date_expires") == null)

            assertTrue(app.tap("image_share"))
            // The image is drawn, written and handed to the share sheet in the background.
            for (i in 0 until 200) {
                if (activity.peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER) break
                StartFixture.waitFor(50)
            }
            val chooser = activity.nextStartedActivity
            val shared = (chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java))!!
                .getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
            assertEquals("cn.brisarel.mobile.image-translations", shared.authority)
            app.app.contentResolver.openInputStream(shared)!!.use { assertTrue(it.readBytes().isNotEmpty()) }

            // Clearing the task finishes its session on the server; the next photo is taken with the camera.
            assertTrue(app.tap("image_clear"))
            CameraStandIn.view = TestBackend.photo("ລາຕຣີສະຫວັດ")
            assertTrue(app.describe(), app.tapWhenShown("image_camera", 10_000))
            assertTrue(server.log.any { it.contains("/finish -> 2") })
            val asked = activity.lastRequestedPermission
            assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
            app.activity().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
            assertTrue(app.describe(), app.tapWhenShown("image_capture", 5_000))
            assertTrue(app.describe(), app.waitForText("[zh] ລາຕຣີສະຫວັດ", 20_000))
        }
    }
}
