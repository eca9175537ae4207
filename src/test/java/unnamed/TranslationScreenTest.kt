package unnamed

import android.app.Activity
import android.app.Application
import android.os.Looper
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.ApiServer

/**
 * Jobs 18 and 19 from the translation tab: a text typed into the screen, its direction shown, submitted, the server's
 * translation shown, then its words.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TranslationScreenTest {
    @Test
    fun aTypedTextSubmittedFromTheScreenShowsItsTranslation() {
        val server = ApiServer(0, true)
        server.pointHostHere()
        server.addAccount("ana@example.org", null, "first-secret")
        val client = NetworkFactory.create(ApiConfig("https://api.product.example/"), ClientContextHeaders("android", 7, UUID.randomUUID().toString()))
        val login = runBlocking { String(client.sendRequest("POST", "/api/auth/user/login", """{"email":"ana@example.org","password":"first-secret"}""", emptyMap())) }
        client.csrfStore.store(Regex("\"csrf_token\":\"(\\w+)\"").find(login)!!.groupValues[1])
        runBlocking { ApiService(client, 0).send("PUT", "/api/user/cloud-processing/consent", """{"accepted":true,"policy_version":"cloud-processing-v1"}""") }
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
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
        val view = ComposeView(activity)
        view.setContent(m01({ composer: Any?, _: Any? ->
            ChunkMatcher.render(controller, analysis, null, none, null, null, null, null, null, null, null, composer as Composer, 0, 0)
        }, true, 1))
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(view.type("translation_input", "ສະບາຍດີ"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(view.composer.texts().contains("Lao → Chinese"))
        assertTrue(view.tap("translation_submit"))
        val result = awaitShown(view, "translation_result").single()
        assertTrue(result, result.contains("ສະບາຍດີ"))
        assertTrue(view.tap("translation_words"))
        assertEquals(listOf("ສະບາຍດີ"), awaitShown(view, "translation_word").map { it.substringBefore(' ') })
        scope.cancel()
        client.close()
        server.close()
    }

    private fun awaitShown(view: ComposeView, tag: String): List<String> {
        val deadline = System.currentTimeMillis() + 20_000
        while (view.composer.shown().none { it.tag == tag } && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return view.composer.shown().filter { it.tag == tag }.map { it.text }
    }
}
