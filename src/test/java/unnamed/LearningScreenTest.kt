package unnamed

import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import cn.brisarel.mobile.core.network.ApiClient
import cn.brisarel.mobile.feature.learning.DictionaryRepository
import cn.brisarel.mobile.feature.learning.offline.PhraseCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The learning tab: a typed word is searched on the server (signed out: a sign-in prompt) and its entry opens (job 26); the phrasebook browses, searches and copies (job 27). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LearningScreenTest {
    private val server = TestBackend.server()
    private val client: ApiClient = TestBackend.client()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val viewModel = DictionaryViewModel(DictionaryRepository(ApiService(client, 0)), scope)
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val view = ComposeView(activity)
    private val messages = mutableListOf<Any?>()

    @After
    fun stop() {
        scope.cancel()
        client.close()
        server.close()
    }

    private fun show(phrasebook: LearningRepository?, allowed: Boolean, onLogin: Action) {
        val gate = object : Action {
            override fun invoke(): Any? = allowed
        }
        val onMessage = lh2 { messages += it; am7.a }
        view.setContent(m01({ composer: Any?, _: Any? ->
            LearningScreens.renderLearning(viewModel, phrasebook, onLogin, onMessage, gate, composer as Composer, 0)
        }, true, 1))
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            assertTrue("waiting for $what: ${view.composer.describe()}", System.currentTimeMillis() < end)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aSignedOutSearchAsksToSignInThenTheWordIsFoundAndItsEntryOpens() {
        val logins = mutableListOf<Unit>()
        val onLogin = object : Action {
            override fun invoke(): Any? = am7.a.also { logins += Unit }
        }
        show(null, true, onLogin)

        assertTrue(view.composer.type("dictionary_search_input", "学习"))
        waitFor("the sign-in prompt") { view.composer.shown().any { it.tag == "dictionary_login" } }
        assertTrue(view.composer.tap("dictionary_login"))
        assertEquals(1, logins.size)

        runBlocking { client.sendRequest("POST", "/api/auth/user/login", """{"email":"ana@example.org","password":"first-secret"}""", emptyMap()) }
        assertTrue(view.composer.type("dictionary_search_input", "学习"))
        waitFor("the entry") { viewModel.searchState.value.entries.isNotEmpty() && view.composer.texts().contains("学习") }
        val entry = viewModel.searchState.value.entries.single()
        assertTrue(view.composer.texts().contains(entry.lao))
        assertTrue(view.composer.tap("dictionary_entry_${entry.id}"))
        waitFor("the detail") { view.composer.shown().any { it.tag == "dictionary_detail_lao" } }
        assertEquals(entry, viewModel.detailState.value.detail!!.entry)
        assertFalse(view.composer.shown().any { it.tag == "dictionary_search_input" })
    }

    @Test
    fun thePhrasebookFiltersByCategoryAndTextAndCopiesATappedPhrase() {
        val phrasebook = LearningRepository(activity.assets)
        val none = object : Action {
            override fun invoke(): Any? = am7.a
        }
        show(phrasebook, true, none)

        assertTrue(view.composer.tap("learning_phrasebook"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(view.composer.tap("phrasebook.category.${PhraseCategory.Medical.id}"))
        shadowOf(Looper.getMainLooper()).idle()
        val medical = phrasebook.catalog.phrases.filter { it.category == PhraseCategory.Medical }
        val shownPhrases = view.composer.shown().mapNotNull { it.tag }.filter { it.startsWith("phrasebook.phrase.") }
        assertEquals(medical.map { "phrasebook.phrase.${it.id}" }, shownPhrases)

        val phrase = medical[3]
        assertTrue(view.composer.type("phrasebook.search", phrase.keywords.first().uppercase()))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(view.composer.tap("phrasebook.phrase.${phrase.id}"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(view.composer.tap("phrasebook.copy.lao"))
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(phrase.lao, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(1, messages.size)
    }
}
