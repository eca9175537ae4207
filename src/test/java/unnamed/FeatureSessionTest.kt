package unnamed

import android.app.Application
import cn.brisarel.mobile.core.network.ApiClient
import cn.brisarel.mobile.core.network.NetworkFactory
import cn.brisarel.mobile.feature.profile.ProfileApi
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.UUID
import javax.imageio.ImageIO
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.ApiServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
/**
 * Photo translation (job 23) through the account's image translation session, as the start's session factory builds
 * it: the account's consent loaded and attached, a prepared photo submitted, stored, uploaded and polled to its result.
 */
class FeatureSessionTest {
    private lateinit var server: ApiServer
    private lateinit var client: ApiClient
    private val app = RuntimeEnvironment.getApplication()
    private val store = ImageTranslationTask2(AssetVault(app, "image-translation").also { AndroidKeyStoreStandIn.install() })

    @Before
    fun start() {
        server = ApiServer(0, true)
        server.pointHostHere()
        server.addAccount("ana@example.org", null, "first-secret")
        client = NetworkFactory.create(ApiConfig("https://api.product.example/"), ClientContextHeaders("android", 7, UUID.randomUUID().toString()))
        val login = runBlocking { String(client.sendRequest("POST", "/api/auth/user/login", """{"email":"ana@example.org","password":"first-secret"}""", emptyMap())) }
        client.csrfStore.store(Regex("\"csrf_token\":\"(\\w+)\"").find(login)!!.groupValues[1])
        runBlocking { ApiService(client, 0).send("PUT", "/api/user/cloud-processing/consent", """{"accepted":true,"policy_version":"cloud-processing-v1"}""") }
    }

    @After
    fun stop() { client.close(); server.close() }

    private fun photo(text: String): ByteArray {
        val jpeg = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", it) }.toByteArray()
        val comment = text.encodeToByteArray()
        val segment = byteArrayOf(0xFF.toByte(), 0xFE.toByte(), ((comment.size + 2) shr 8).toByte(), (comment.size + 2).toByte()) + comment
        return jpeg.copyOfRange(0, 2) + segment + jpeg.copyOfRange(2, jpeg.size)
    }

    @Test
    fun aSubmittedPhotoIsTranslatedOnceTheSessionHoldsTheAcceptedConsent(): Unit = runBlocking {
        app.getSharedPreferences("brisarel_privacy", 0).edit().putString("consent_decision", "accepted").putString("accepted_policy_version", "2026-08-28").commit()
        val guard: () -> Boolean = { true }
        val helper = SessionHelper().apply { apiClient = client }
        val config = AudioAssetStore(ProfileApi(ApiService(client, 0)), guard, null, null, 17)
        val fs = FeatureSession("user-1", this, store, config, FontFeatureBag(helper, guard, null, 18),
            PageLoadBlock(guard, null, "user-1", 20), NullaryMemberRef(0, Any(), Any::class.java, "x", "x()Z", 0, 0),
            SaveTask(PrivacyPreferences(app, 26), "user-1", null, 6))
        val consent = ImageConsentSource(config).load(null)
        assertTrue(consent.accepted)
        // The session's consent check (CoroutineTask 20) loads the accepted consent and attaches the session.
        fs.resume()
        withTimeout(5_000) { while (fs.session.value == null) delay(20) }
        val manager = fs.session.value!!
        withTimeout(5_000) { while (!manager.state.value.loaded) delay(20) }
        assertTrue(fs.isReady())
        assertTrue(fs.start(ResultData(UUID.randomUUID(), 0, photo("ສະບາຍດີ\nຂອບໃຈ"), null)))
        withTimeout(20_000) { while (manager.state.value.taskStatus != TaskStatus2.Result) delay(100) }
        assertEquals(listOf("[zh] ສະບາຍດີ", "[zh] ຂອບໃຈ"), manager.state.value.items.map { it.translatedText })
        assertEquals(false, fs.start(ResultData(UUID.randomUUID(), 0, photo("x"), null)))
        assertEquals(OverallStatus.Complete, manager.state.value.overallStatus)
        fs.close()
        manager.close().join()
    }
}
