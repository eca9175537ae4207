package cn.brisarel.mobile

import android.app.Activity
import android.content.Intent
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
import unnamed.TestBackend

/**
 * Job 23 from the app's start: signed in on the profile tab, home's image translation opened, the cloud consent
 * accepted, a gallery photo picked (a content uri), translated by the server stand-in and shown, then saved to the
 * gallery and shared through the share provider, read-only.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StartImageTranslationTest {
    @Test
    fun aPickedPhotoIsTranslatedShownSavedAndShared() {
        val server = TestBackend.server()
        // The privacy policy accepted earlier (its page, the legal part's, writes this decision).
        RuntimeEnvironment.getApplication().getSharedPreferences("brisarel_privacy", 0).edit()
            .putString("consent_decision", "accepted").putString("accepted_policy_version", "2026-08-28").commit()
        StartFixture(server).use { app ->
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
            assertTrue(app.describe(), app.waitForText("content://media/external/images/media/1", 5_000))

            assertTrue(app.tap("image_share"))
            StartFixture.waitFor(200)
            val chooser = activity.nextStartedActivity
            val shared = (chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java))!!
                .getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
            assertEquals("cn.brisarel.mobile.image-translations", shared.authority)
            app.app.contentResolver.openInputStream(shared)!!.use { assertTrue(it.readBytes().isNotEmpty()) }

            // Clearing the task finishes its session on the server.
            assertTrue(app.tap("image_clear"))
            assertTrue(app.describe(), app.tapWhenShown("image_pick", 10_000))
            assertTrue(server.log.any { it.contains("/finish -> 2") })
        }
    }
}
