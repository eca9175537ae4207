package unnamed

import android.app.Activity
import android.app.Application
import android.os.Looper
import cn.brisarel.mobile.core.network.NetworkFactory
import cn.brisarel.mobile.feature.auth.AuthApi
import cn.brisarel.mobile.feature.profile.ProfileApi
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.ApiServer

/** The signed-in profile tab (job 30): the account's profile loads, its slots and rows show, a row opens its page and back returns. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileScreenTest {
    private fun slot(text: String) = ComposableContent2({ c: Any?, _: Any? -> (c as Composer).showText(text); UnitValue.INSTANCE }, true, text.hashCode())

    @Test
    fun theProfileLoadsShowsItsSlotsAndARowOpensItsPage() {
        val server = ApiServer(0, true).apply { pointHostHere() }
        val client = NetworkFactory.create(ApiConfig("https://api.product.example/"), ClientContextHeaders("android", 7, UUID.randomUUID().toString()))
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        server.addAccount("ana@example.org", null, "first-secret")
        runBlocking { AuthApi(ApiService(client, 0)).login("ana@example.org", "first-secret") }
        val privacy = PrivacyViewModel(PrivacyPreferences(ProfileApi(ApiService(client, 7)), null, null), scope, SessionCheckProvider { { true } })
        val shown = ModifierHolder(true)
        val hide = object : Action {
            override fun invoke(): Any? = UnitValue.INSTANCE.also { shown.value = false }
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent(m01({ composer: Any?, _: Any? ->
            ProfileScreens.renderProfile("u-1", "ana@example.org", privacy, null, null, null, null, null, slot("Security page"), null, null,
                ContentDefaults.emptyContent, null, slot("Membership section"), slot("Account card"), null, null, null, shown.value as Boolean, hide,
                composer as Composer, 0)
        }, true, 1))
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()

        val loaded = runBlocking { withTimeout(10_000) { privacy.uiState.first { !it.loading && it.bootstrap != null } } }
        assertEquals("ana@example.org", loaded.bootstrap.displayIdentifier)
        shadowOf(Looper.getMainLooper()).idle()
        val texts = view.composer.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("ana@example.org", "Account card", "Membership section")))
        assertTrue(view.tap("profile_membership_hide"))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(view.composer.texts().contains("Membership section"))

        assertTrue(view.tap("profile_menu_security"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Account and security", "Security page"), view.composer.texts())
        assertTrue(view.tap("profile_back"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(view.tap("profile_menu_membership"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Membership", "Membership section"), view.composer.texts())
        scope.cancel()
        client.close()
        server.close()
    }
}
