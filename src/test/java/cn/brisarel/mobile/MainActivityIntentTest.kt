package cn.brisarel.mobile

import android.content.Intent
import android.net.Uri
import android.os.Looper
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.RequestRouter
import unnamed.SharedAudioItem
import unnamed.TestBackend

/**
 * Jobs 3, 4 and 5 of the start: a translation's playback notification opens the translation tab; an audio task and
 * a legal task opened by request id reach their request routers once; a shared audio file reaches the audio router once, read off the main thread.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MainActivityIntentTest {
    private fun launched(intent: Intent, check: (MainActivity) -> Unit) {
        TestBackend.server(false).use { server ->
            StartFixture.signPackage(RuntimeEnvironment.getApplication())
            val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            check(activity)
        }
    }

    @Test
    fun anAudioTaskOpenedByItsRequestIdIsRoutedOnce() {
        val id = UUID.randomUUID().toString()
        launched(Intent("cn.brisarel.mobile.audio.OPEN").putExtra("request_id", id)) { activity ->
            val router = activity.container.audioAssetStore!!.primary as RequestRouter
            assertEquals(id, router.tryReceive().getOrNull())
            // The id is taken off the intent, so handling it again routes nothing.
            activity.handleIntent(activity.intent)
            assertNull(router.tryReceive().getOrNull())
        }
    }

    @Test
    fun aTranslationsPlaybackNotificationOpensTheTranslationTab() {
        val open = Intent("cn.brisarel.mobile.playback.OPEN").putExtra("request_id", UUID.randomUUID().toString())
            .putExtra("generation", 3L).putExtra("playback_source", "TRANSLATION")
        StartFixture(TestBackend.server(false)).use { app ->
            app.send(open)
            assertTrue(app.shown().any { it.tag == "translation_input" })
        }
    }

    @Test
    fun aLegalTaskIsRoutedOnlyUnderItsCanonicalRandomId() {
        val id = UUID.randomUUID().toString()
        // The main screen takes the legal router's requests: a routed id opens the legal page.
        StartFixture(TestBackend.server(false)).use { app ->
            app.send(Intent("cn.brisarel.mobile.action.OPEN_LEGAL_TASK").putExtra("request_id", id.uppercase()))
            assertTrue(app.describe(), app.shown().none { it.tag == "legal_question" })
            app.send(Intent("cn.brisarel.mobile.action.OPEN_LEGAL_TASK").putExtra("request_id", id))
            assertTrue(app.describe(), app.shown().any { it.tag == "legal_question" })
        }
    }

    @Test
    fun aSharedAudioFileReachesTheAudioRouterOnce() {
        val uri = Uri.parse("content://cn.brisarel.mobile.test/clip.ogg")
        launched(Intent(Intent.ACTION_VIEW).setDataAndType(uri, "audio/ogg")) { activity ->
            val router = activity.container.audioAssetStore!!.primary as RequestRouter
            // The file is read on the IO dispatcher; the item comes back through the main looper.
            var item: Any? = null
            for (i in 0 until 200) {
                shadowOf(Looper.getMainLooper()).idle()
                item = router.tryReceive().getOrNull()
                if (item != null) break
                Thread.sleep(10)
            }
            // No provider answers for this file, so it has neither name nor duration.
            assertEquals(uri, (item as SharedAudioItem).uri)
            assertNull(item.name)
            assertNull(activity.intent.data)
            activity.handleIntent(activity.intent)
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(router.tryReceive().getOrNull())
        }
    }
}
