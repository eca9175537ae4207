/*
 * Checks that SpeechRepository turns a finished translation's Lao text into stored speech. Each
 * played segment must be saved in AudioAssetStore as generated speech whose bytes hash to the
 * digest the server's speech job lists and whose duration matches the job's. The first test also
 * corrupts one stored asset and expects a replay to fetch and verify it again, then cancels the
 * owner and expects the asset gone. The second test holds two concurrent downloads of one segment
 * at the server until both have asked, and expects both plays to end on the same verified asset.
 */
package unnamed

import android.app.Application
import cn.brisarel.mobile.feature.translation.LaoSpeechClient
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.crypto.KeyGenerator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ApiServer

/** Lao speech of a translation fetched from the server stand-in, verified and stored by SpeechRepository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpeechRepositoryTest : SignedInFixture(true) {
    @get:Rule val folder = TemporaryFolder()
    private lateinit var api: ApiService
    private lateinit var requestId: String

    @Before
    fun start() {
        api = ApiService(client, 4)
        requestId = UUID.randomUUID().toString()
        // A two-line text, so the speech job has segments 0 and 1; the fixture's accepted cloud
        // consent lets the server take it.
        TestBackend.translate(client, "ສະບາຍດີ\nຂອບໃຈ ຫຼາຍໆ", requestId)
    }

    @Test
    fun theLaoSpeechOfATranslationIsStoredAsVerifiedGeneratedSpeech() {
        val assets = AudioAssetStore(folder.root, KeyGenerator.getInstance("AES").apply { init(256) }.generateKey())
        val holder = DelegateHolder().apply { delegate = assets }
        val repository = SpeechRepository(LaoSpeechClient(api, 6), holder, null, 60)
        val owner = "owner" + "a".repeat(16)

        // One line's speech is played as soon as that segment is ready, while the others are not made yet.
        assertEquals(listOf(1), runBlocking { repository.playRequest(owner, requestId, 1).toList() }.map { it.index })
        // A null index plays the whole request, and the segments come back in index order.
        val played = runBlocking { repository.playRequest(owner, requestId, null).toList() }
        assertEquals(listOf(0, 1), played.map { it.index })
        val job = runBlocking { LaoSpeechClient(api, 6).requestJob(requestId, null) }!!
        for (asset in played) {
            val segment = job.segments[asset.index] as LaoSpeechJobSegment
            val metadata = assets.findAsset(owner, asset.assetId)!!
            assertEquals(AudioPurpose.GENERATED_SPEECH, metadata.purpose)
            assertEquals(segment.durationMillis, asset.durationMillis)
            val bytes = assets.openAsset(owner, asset.assetId).use { it.readBytes() }
            // The SHA-256 of the stored bytes in unpadded URL-safe Base64, the form the segment's
            // sha256 is compared in.
            val digest = Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(bytes))
            assertEquals(segment.sha256, digest)
        }

        // A second play reuses the stored, verified assets; a cancelled owner's assets are gone.
        assertEquals(played, runBlocking { repository.playRequest(owner, requestId, null).toList() })
        // A stored segment whose audio no longer has the segment's digest is fetched and verified again.
        val changed = assets.findAsset(owner, played[0].assetId)!!
        // Rewrites the stored file in place with zero bytes of the same length under the same
        // metadata, so the size still fits but the content no longer hashes to the segment's
        // digest.
        assets.writeAtomically(assets.pathsFor(owner, played[0].assetId), owner, played[0].assetId, changed) { out: Any?, nonce: Any? ->
            assets.write(ByteArray(changed.sizeBytes.toInt()).inputStream(), out as java.io.DataOutputStream, owner, played[0].assetId, nonce as ByteArray, changed.sizeBytes)
        }
        // Playing index 0 alone must notice the mismatch and store the server's audio again.
        assertEquals(listOf(0), runBlocking { repository.playRequest(owner, requestId, 0).toList() }.map { it.index })
        val again = assets.openAsset(owner, played[0].assetId).use { it.readBytes() }
        assertEquals((job.segments[0] as LaoSpeechJobSegment).sha256, Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(again)))
        // Cancelling the owner's translations removes its stored speech, so the lookup below finds
        // nothing.
        runBlocking { repository.cancelTranslations(owner) }
        assertNull(assets.findAsset(owner, played[0].assetId))
    }

    @Test
    fun twoPlaysDownloadingOneSegmentAtOnceBothGetTheStoredSpeech() {
        val assets = AudioAssetStore(folder.root, KeyGenerator.getInstance("AES").apply { init(256) }.generateKey())
        val repository = SpeechRepository(LaoSpeechClient(api, 6), DelegateHolder().apply { delegate = assets }, null, 60)
        // The segment's audio as the server serves it, read back from another owner's play.
        val other = "owner" + "b".repeat(16)
        // Runs before the route is replaced, so this play gets the default server audio; its asset
        // id and bytes become the expected ones.
        val segment = runBlocking { repository.playRequest(other, requestId, 0).toList() }.single()
        val audio = assets.openAsset(other, segment.assetId).use { it.readBytes() }
        val digest = Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(audio))
        // Each download is answered once both are asked for, so neither play finds the other's speech stored yet.
        val asked = CountDownLatch(2)
        server.route("GET", "/api/user/translation-speech/jobs/{job}/segments/{index}/audio") { call ->
            asked.countDown()
            // Each request waits here until both have arrived, for at most ten seconds so a lone
            // request cannot hang the test.
            asked.await(10, TimeUnit.SECONDS)
            // The audio's SHA-256 is sent in a Digest header alongside the body.
            call.exchange.responseHeaders.set("Digest", "sha-256=$digest")
            ApiServer.Raw("audio/mpeg", audio)
        }
        val owner = "owner" + "a".repeat(16)

        // Two plays of segment 0 for the same owner run on the IO dispatcher, so both downloads
        // can be in flight together.
        val played = runBlocking(Dispatchers.IO) { List(2) { async { repository.playRequest(owner, requestId, 0).toList() } }.awaitAll() }

        // Both plays end on the same asset id as the other owner's earlier play.
        assertEquals(listOf(listOf(segment.assetId), listOf(segment.assetId)), played.map { plays -> plays.map { it.assetId } })
        assertEquals(digest, Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(assets.openAsset(owner, segment.assetId).use { it.readBytes() })))
    }
}
