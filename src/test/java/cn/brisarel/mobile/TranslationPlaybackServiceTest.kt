/*
 * Drives TranslationPlaybackService under Robolectric against a test backend. Each test first
 * publishes a Playing state for a TextRequest through the app's playbackController. It then starts
 * the service with an intent carrying that request's id, its generation and the TRANSLATION
 * source. storeSpeech writes synthetic MP3 segments into the owner's AudioAssetStore for the
 * service's player to load, and awaitMain pumps the main looper while the player prepares off it.
 * The tests check that the queue plays to its end and the state returns to Idle, that a
 * becoming-noisy broadcast pauses the player, and that pause commands with another source or an
 * older generation are ignored.
 */
package cn.brisarel.mobile

import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import cn.brisarel.mobile.platform.audio.TranslationPlaybackService
import java.io.DataOutputStream
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AudioAssetStore
import unnamed.AudioContainer
import unnamed.AudioMetadata
import unnamed.AudioPurpose
import unnamed.PlaybackAsset
import unnamed.PlaybackProgress
import unnamed.PlaybackState
import unnamed.PlayerState
import unnamed.ProgressUnit
import unnamed.TestBackend
import unnamed.TextLanguage
import unnamed.TextPair
import unnamed.TextRequest
import unnamed.TextSource

/**
 * Playback, the Lao side: the Lao speech stored for the session's owner and listed by the controller's
 * request is queued and played by the playback service, and the request's progress follows its player
 * to the end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TranslationPlaybackServiceTest {
    /**
     * The published total of 1566 ms is the sum of the two segments, 1044 + 522, and the progress
     * checks below are measured against it.
     */
    @Test
    fun theStoredLaoSpeechOfARequestPlaysInThePlaybackService() {
        // use closes the server when the block ends, even if an assertion fails inside it.
        TestBackend.server(false).use { server ->
            val app = RuntimeEnvironment.getApplication() as BrisarelApplication
            // Runs before the controller is read, whose accessToken must be non-null here because
            // it becomes the owner of the stored assets.
            StartFixture.signPackage(app)
            val controller = app.appState.playbackController
            val owner = controller.accessToken!!
            // Throws ClassCastException if the store's delegate is anything other than an
            // AudioAssetStore.
            val store = app.appState.audioStore.delegate as AudioAssetStore
            // Two segments of MPEG audio frames (1152 samples at 44.1 kHz): 40 frames are 1044 ms, 20 are 522 ms.
            val assets = listOf(storeSpeech(store, owner, 0, 40, 1044L), storeSpeech(store, owner, 1, 20, 522L))
            // A fresh id per run, so the service's lookup can only match this request.
            val requestId = UUID.randomUUID().toString()
            // The generation taken here must be the same value the intent carries below, or the
            // service treats the command as stale.
            val request = TextRequest(controller.advanceGeneration(), TextSource(requestId, "翻译", TextPair("你好", "ສະບາຍດີ")), TextLanguage.LAO, null, assets)
            // As the controller publishes a remote play once its segments are stored.
            controller.publishState(PlaybackState.Playing(request, PlaybackProgress(0L, 1566L, ProgressUnit.MILLISECONDS)))

            // The three extras name the request, its generation and its source, and the service
            // checks all three before applying the command.
            val intent = Intent(app, TranslationPlaybackService::class.java).setAction(TranslationPlaybackService.ACTION_PLAY)
                .putExtra("request_id", requestId).putExtra("generation", request.generation).putExtra("playback_source", "TRANSLATION")
            // create() runs onCreate, then startCommand(0, 1) delivers the intent with flags 0 and
            // start id 1.
            val serviceController = Robolectric.buildService(TranslationPlaybackService::class.java, intent).create().startCommand(0, 1)
            val service = serviceController.get()
            val player = service.exoPlayer
            // The player prepares on its own thread, so a single idle of the looper would not be
            // enough.
            awaitMain { player.playbackState == PlayerState.STATE_READY }
            assertEquals(2, player.timeline.itemCount)
            // Durations come back in the order of the assets list, not sorted.
            assertEquals(listOf(1044L, 522L), player.durations)
            assertTrue(player.isPlaying)

            // The update job (every half second) moves the request's progress with the player's position.
            shadowOf(Looper.getMainLooper()).idleFor(1550, TimeUnit.MILLISECONDS)
            // The first item ends at 1044 ms, so after 1550 ms the player is about 506 ms into
            // item 1.
            assertEquals(1, player.currentMediaItemIndex)
            // The progress counts across the whole queue rather than per item, so it lies between
            // the first segment's end and the total.
            val position = ((controller.state.value as PlaybackState.Playing).progress).position
            assertTrue("progress $position", position in 1044L..1566L)

            // At the end of the queue (its segments all in) the playback stops.
            shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS)
            assertEquals(PlaybackState.Idle, controller.state.value)

            // The service's end releases its player.
            serviceController.destroy()
            assertTrue(player.released)
        }
    }

    /**
     * A single 1044 ms segment is enough here; only the pause matters.
     */
    @Test
    fun headphonesUnpluggedPauseThePlayer() {
        TestBackend.server(false).use {
            val app = RuntimeEnvironment.getApplication() as BrisarelApplication
            StartFixture.signPackage(app)
            val controller = app.appState.playbackController
            val owner = controller.accessToken!!
            val assets = listOf(storeSpeech(app.appState.audioStore.delegate as AudioAssetStore, owner, 0, 40, 1044L))
            val requestId = UUID.randomUUID().toString()
            val request = TextRequest(controller.advanceGeneration(), TextSource(requestId, "翻译", TextPair("你好", "ສະບາຍດີ")), TextLanguage.LAO, null, assets)
            controller.publishState(PlaybackState.Playing(request, PlaybackProgress(0L, 1044L, ProgressUnit.MILLISECONDS)))
            val intent = Intent(app, TranslationPlaybackService::class.java).setAction(TranslationPlaybackService.ACTION_PLAY)
                .putExtra("request_id", requestId).putExtra("generation", request.generation).putExtra("playback_source", "TRANSLATION")
            val serviceController = Robolectric.buildService(TranslationPlaybackService::class.java, intent).create().startCommand(0, 1)
            val player = serviceController.get().exoPlayer
            // Waits for actual playing rather than readiness, since the receiver only listens
            // during playback.
            awaitMain { player.isPlaying }
            // BecomingNoisyReceiver, registered while the player plays, pauses it.
            app.sendBroadcast(Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
            // Delivers the broadcast on the main looper before the checks.
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(player.isPlaying)
            // playWhenReady false separates a pause from a stall while buffering.
            assertFalse(player.playWhenReady)
            serviceController.destroy()
        }
    }

    /**
     * The request has no assets and the service is only created, not started, so nothing plays.
     * Only the state changes are observed.
     */
    @Test
    fun aCommandOfAnotherSourceOrGenerationIsNotApplied() {
        TestBackend.server(false).use {
            val app = RuntimeEnvironment.getApplication() as BrisarelApplication
            StartFixture.signPackage(app)
            val controller = app.appState.playbackController
            val requestId = UUID.randomUUID().toString()
            val request = TextRequest(controller.advanceGeneration(), TextSource(requestId, "翻译", TextPair("你好", "ສະບາຍດີ")), TextLanguage.LAO, null, emptyList<Any?>())
            controller.publishState(PlaybackState.Playing(request, PlaybackProgress(0L, 1000L, ProgressUnit.MILLISECONDS)))
            val service = Robolectric.buildService(TranslationPlaybackService::class.java).create()
            // Every pause carries the real request id. Only the source and generation vary between
            // calls.
            fun pause(source: String, generation: Long) = service.withIntent(Intent(app, TranslationPlaybackService::class.java)
                .setAction(TranslationPlaybackService.ACTION_PAUSE).putExtra("request_id", requestId).putExtra("generation", generation)
                .putExtra("playback_source", source)).startCommand(0, 1)
            pause("LEGAL_ANALYSIS", request.generation)
            // A generation one below the current one counts as stale, even with the right source.
            pause("TRANSLATION", request.generation - 1)
            assertTrue(controller.state.value is PlaybackState.Playing)
            pause("TRANSLATION", request.generation)
            // Only the matching source and generation pair moves Playing to Paused.
            assertTrue(controller.state.value is PlaybackState.Paused)
            service.destroy()
        }
    }

    /**
     * Builds frames × 417 bytes of audio, for example 40 × 417 = 16680 bytes. It stores them under
     * speech_test_segment_<index> and returns the asset that a TextRequest lists. The declared
     * durationMillis is stored as given and not computed from the bytes.
     */
    private fun storeSpeech(store: AudioAssetStore, owner: String, index: Int, frames: Int, durationMillis: Long): PlaybackAsset {
        // Only the first four bytes of each frame are set. The other 413 stay zero.
        val frame = ByteArray(417).also { it[0] = 0xFF.toByte(); it[1] = 0xFB.toByte(); it[2] = 0x90.toByte(); it[3] = 0x64 }
        val audio = ByteArray(417 * frames).also { for (i in 0 until frames) frame.copyInto(it, i * 417) }
        val assetId = "speech_test_segment_$index"
        val metadata = AudioMetadata(AudioContainer.MP3, "audio/mpeg", durationMillis, audio.size.toLong(), null, null, AudioPurpose.GENERATED_SPEECH)
        // writeAtomically hands the callback an untyped output and nonce. These are cast to
        // DataOutputStream and ByteArray for write, with the exact byte count as the length.
        store.writeAtomically(store.pathsFor(owner, assetId), owner, assetId, metadata) { output: Any?, nonce: Any? ->
            store.write(audio.inputStream(), output as DataOutputStream, owner, assetId, nonce as ByteArray, audio.size.toLong())
        }
        return PlaybackAsset(index, assetId, durationMillis, owner)
    }

    /** Runs the main looper until the condition holds (the player reads on its own thread). */
    private fun awaitMain(condition: () -> Boolean) {
        // A 10 s deadline. check throws IllegalStateException("timed out") once it passes.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep gives the player's thread time between looper idles.
            Thread.sleep(10)
        }
    }
}
