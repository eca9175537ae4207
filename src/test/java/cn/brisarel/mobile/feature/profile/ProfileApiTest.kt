package cn.brisarel.mobile.feature.profile

import android.app.Application
import cn.brisarel.mobile.core.network.NetworkFactory
import cn.brisarel.mobile.feature.auth.AuthApi
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ApiServer
import unnamed.ApiConfig
import unnamed.ApiService
import unnamed.ClientContextHeaders

/** The profile overview (job 30) of the signed-in account, from the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileApiTest {
    private val server = ApiServer(0, true).apply { pointHostHere() }
    private val client = NetworkFactory.create(
        ApiConfig("https://api.product.example/"),
        ClientContextHeaders("android", 7, UUID.randomUUID().toString()),
    )

    @After
    fun stop() {
        client.close()
        server.close()
    }

    @Test
    fun overviewShowsTheSignedInAccount() = runBlocking {
        val account = server.addAccount("ana@example.org", null, "first-secret")
        AuthApi(ApiService(client, 0)).login("ana@example.org", "first-secret")
        val profile = ProfileApi(ApiService(client, 7)).fetchBootstrap { true }
        assertEquals(account.id, profile.userId)
        assertEquals("ana@example.org", profile.displayIdentifier)
        assertEquals(setOf("email"), profile.identityKinds)
    }
}
