/*
 * Drives one photo translation end to end through FeatureSession with the fixture's signed-in
 * client. Consent is first recorded as accepted in PrivacyPreferences, and ImageConsentSource must
 * read it back as accepted. Resuming the session makes it publish a session manager, and the test
 * polls that manager's state until loading finishes. It then submits a two-line photo and waits up
 * to twenty seconds for the Result status. The two lines must come back as two translated items in
 * order, and a second start must be refused once the overall status is Complete. The session is
 * closed before the manager's close is joined.
 */
package unnamed

import android.app.Application
import cn.brisarel.mobile.feature.profile.ProfileApi
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.TestBackend.photo

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
/**
 * Photo translation through the account's image translation session, as the start's session factory builds
 * it: the account's consent loaded and attached, a prepared photo submitted, stored, uploaded and polled to its result.
 */
class FeatureSessionTest : SignedInFixture(true) {
    private val app = RuntimeEnvironment.getApplication()
    private val store = ImageTranslationTaskStore(AssetVault(app, "image-translation").also { AndroidKeyStoreStandIn.install() })

    @Test
    fun aSubmittedPhotoIsTranslatedOnceTheSessionHoldsTheAcceptedConsent(): Unit = runBlocking {
        val privacy = PrivacyPreferences(app, 26).apply { decide(true) }
        val guard: () -> Boolean = { true }
        val helper = SessionHelper().apply { apiClient = client }
        val config = AudioAssetStore(ProfileApi(ApiService(client, 0)), guard, null, null, 17)
        val fs = FeatureSession("user-1", this, store, config, FontFeatureBag(helper, guard, null, 18),
            PageLoadBlock(guard, null, "user-1", 20), NullaryMemberRef(0, Any(), Any::class.java, "x", "x()Z", 0, 0),
            SaveTask(privacy, "user-1", null, 6))
        val consent = ImageConsentSource(config).load(null)
        assertTrue(consent.accepted)
        // The session's consent check (CoroutineTask 20) loads the accepted consent and attaches the session.
        fs.resume()
        // Polls every 20 ms, and withTimeout fails the test after 5 s if no manager is ever
        // published instead of letting it hang.
        withTimeout(5_000) { while (fs.session.value == null) delay(20) }
        val manager = fs.session.value!!
        withTimeout(5_000) { while (!manager.state.value.loaded) delay(20) }
        assertTrue(fs.isReady())
        assertTrue(fs.start(ResultData(UUID.randomUUID(), 0, photo("ສະບາຍດີ\nຂອບໃຈ"), null)))
        withTimeout(20_000) { while (manager.state.value.taskStatus != ImageTaskStatus.Result) delay(100) }
        assertEquals(listOf("[zh] ສະບາຍດີ", "[zh] ຂອບໃຈ"), manager.state.value.items.map { it.translatedText })
        // Once a result is held, start refuses another photo and returns false.
        assertEquals(false, fs.start(ResultData(UUID.randomUUID(), 0, photo("x"), null)))
        assertEquals(OverallStatus.Complete, manager.state.value.overallStatus)
        fs.close()
        manager.close().join()
    }
}
