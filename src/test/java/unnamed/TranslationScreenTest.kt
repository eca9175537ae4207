package unnamed

import android.app.Activity
import android.app.Application
import android.os.Looper
import cn.brisarel.mobile.core.network.ApiClient
import cn.brisarel.mobile.core.network.NetworkFactory
import cn.brisarel.mobile.feature.translation.LexicalAnalysisClient
import cn.brisarel.mobile.feature.translation.TranslationApiClient
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.ApiServer

/**
 * The translation tab against the server stand-in: a text typed into the screen, its direction shown, submitted, the
 * server's translation shown, then its words (jobs 18, 19); a rating refused without the improvement consent and a
 * corrected translation sent with it (job 20).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TranslationScreenTest {
    private lateinit var server: ApiServer
    private lateinit var client: ApiClient
    private lateinit var view: ComposeView
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Before
    fun start() {
        server = ApiServer(0, true)
        server.pointHostHere()
        server.addAccount("ana@example.org", null, "first-secret")
        client = NetworkFactory.create(ApiConfig("https://api.product.example/"), ClientContextHeaders("android", 7, UUID.randomUUID().toString()))
        val login = runBlocking { String(client.sendRequest("POST", "/api/auth/user/login", """{"email":"ana@example.org","password":"first-secret"}""", emptyMap())) }
        client.csrfStore.store(Regex("\"csrf_token\":\"(\\w+)\"").find(login)!!.groupValues[1])
        runBlocking { ApiService(client, 0).send("PUT", "/api/user/cloud-processing/consent", """{"accepted":true,"policy_version":"cloud-processing-v1"}""") }
        val controller = TranslationController(CompositeHelper(TranslationApiClient(ApiService(client, 0)), null, TranslationLoader(DelegateHolder(), "sha256:a")), scope, Any(), { true })
        AndroidKeyStoreStandIn.install()
        val blobs = DelegateHolder().apply { delegate = TranslationSaveTask(PreferencesStore(RuntimeEnvironment.getApplication(), "brisarel_encrypted_blobs"), ValueAdapter(2), false) }
        val lexical = SharedHelper().apply {
            first = LexicalAnalysisClient(ApiService(client, 0), TranscriptCache(blobs, 1), object : AccountAuthFlow { override val value: String? = "acct" })
            second = listOf(10L, 10L)
        }
        val analysis = AnalysisViewModel(lexical, scope) { true }
        val none = object : Action {
            override fun invoke(): Any? = UnitValue.INSTANCE
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        view = ComposeView(activity)
        view.setContent(m01({ composer: Any?, _: Any? ->
            ChunkMatcher.render(controller, analysis, null, none, null, null, null, null, null, null, null, composer as Composer, 0, 0)
        }, true, 1))
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(view.type("translation_input", "ສະບາຍດີ"))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun stop() {
        scope.cancel()
        client.close()
        server.close()
    }

    @Test
    fun aTypedTextSubmittedFromTheScreenShowsItsTranslationAndItsWords() {
        assertTrue(view.composer.texts().contains("Lao → Chinese"))
        assertTrue(view.tap("translation_submit"))
        val result = awaitShown("translation_result").single()
        assertTrue(result, result.contains("ສະບາຍດີ"))
        assertTrue(view.tap("translation_words"))
        assertEquals(listOf("ສະບາຍດີ"), awaitShown("translation_word").map { it.substringBefore(' ') })
    }

    @Test
    fun aRatingNeedsTheImprovementConsentAndACorrectedTranslationIsSentWithIt() {
        assertTrue(view.tap("translation_submit"))
        awaitShown("translation_result")
        assertTrue(view.tap("translation_feedback_positive"))
        assertEquals(listOf("Your feedback was not sent (consent_required)."), awaitShown("translation_feedback_message"))
        val api = TranslationApiClient(ApiService(client, 0))
        runBlocking { api.fetchConsent()!!.let { api.updateConsent(it.noticeVersion, it.noticeSha256, true) } }
        assertTrue(view.type("translation_revision", "ສະບາຍດີ ເພື່ອນ"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(view.tap("translation_revision_submit"))
        awaitShown("translation_feedback_message") { it == "Thank you for your feedback." }
        assertTrue(server.log.toString(), server.log.any { it.contains("confirmed-revision -> 200") })
    }

    private fun awaitShown(tag: String, done: (String) -> Boolean = { true }): List<String> {
        val deadline = System.currentTimeMillis() + 20_000
        while (view.composer.shown().none { it.tag == tag && done(it.text) } && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return view.composer.shown().filter { it.tag == tag }.map { it.text }
    }
}
