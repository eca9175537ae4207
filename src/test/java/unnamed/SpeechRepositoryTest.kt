package unnamed

import android.app.Application
import cn.brisarel.mobile.feature.translation.LaoSpeechClient
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import javax.crypto.KeyGenerator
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
        val played = runBlocking { repository.playRequest(owner, requestId, null).toList() }
        assertEquals(listOf(0, 1), played.map { it.index })
        val job = runBlocking { LaoSpeechClient(api, 6).requestJob(requestId, null) }!!
        for (asset in played) {
            val segment = job.segments[asset.index] as LaoSpeechJobSegment
            val metadata = assets.findAsset(owner, asset.assetId)!!
            assertEquals(AudioPurpose.GENERATED_SPEECH, metadata.purpose)
            assertEquals(segment.durationMillis, asset.durationMillis)
            val bytes = assets.openAsset(owner, asset.assetId).use { it.readBytes() }
            val digest = Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(bytes))
            assertEquals(segment.sha256, digest)
        }

        // A second play reuses the stored, verified assets; a cancelled owner's assets are gone.
        assertEquals(played, runBlocking { repository.playRequest(owner, requestId, null).toList() })
        // A stored segment whose audio no longer has the segment's digest is fetched and verified again.
        val changed = assets.findAsset(owner, played[0].assetId)!!
        assets.writeAtomically(assets.pathsFor(owner, played[0].assetId), owner, played[0].assetId, changed) { out: Any?, nonce: Any? ->
            assets.write(ByteArray(changed.sizeBytes.toInt()).inputStream(), out as java.io.DataOutputStream, owner, played[0].assetId, nonce as ByteArray, changed.sizeBytes)
        }
        assertEquals(listOf(0), runBlocking { repository.playRequest(owner, requestId, 0).toList() }.map { it.index })
        val again = assets.openAsset(owner, played[0].assetId).use { it.readBytes() }
        assertEquals((job.segments[0] as LaoSpeechJobSegment).sha256, Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(again)))
        runBlocking { repository.cancelTranslations(owner) }
        assertNull(assets.findAsset(owner, played[0].assetId))
    }
}
