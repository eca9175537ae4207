package cn.brisarel.mobile.feature.translation

import android.app.Application
import cn.brisarel.mobile.core.model.ModelTier
import cn.brisarel.mobile.core.network.ApiClient
import cn.brisarel.mobile.core.network.NetworkFactory
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ApiServer
import unnamed.ApiConfig
import unnamed.ApiException
import unnamed.ApiService
import unnamed.ClientContextHeaders
import unnamed.CloudTaskState
import unnamed.TranslationDirection
import unnamed.TranslationInput

/** Text translation through the app's own client, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TranslationApiClientTest {
    private lateinit var server: ApiServer
    private lateinit var client: ApiClient
    private lateinit var translations: TranslationApiClient

    @Before
    fun start() {
        server = ApiServer(0, true)
        server.pointHostHere()
        server.addAccount("ana@example.org", null, "first-secret")
        client = NetworkFactory.create(ApiConfig("https://api.product.example/"), ClientContextHeaders("android", 7, UUID.randomUUID().toString()))
        val login = runBlocking { String(client.sendRequest("POST", "/api/auth/user/login", """{"email":"ana@example.org","password":"first-secret"}""", emptyMap())) }
        client.csrfStore.store(Regex("\"csrf_token\":\"(\\w+)\"").find(login)!!.groupValues[1])
        translations = TranslationApiClient(ApiService(client, 0))
    }

    @After
    fun stop() {
        client.close()
        server.close()
    }

    @Test
    fun aLaoTextIsTranslatedOnceTheCloudConsentIsGiven() {
        val requestId = UUID.randomUUID()
        val input = TranslationInput("  ສະບາຍດີ \n", TranslationDirection.LAO_TO_CHINESE, ModelTier.ECONOMY)
        val refused = runCatching { runBlocking { translations.submitTranslation(input, requestId) } }.exceptionOrNull()
        assertTrue(refused is ApiException)
        runBlocking { ApiService(client, 0).send("PUT", "/api/user/cloud-processing/consent", """{"accepted":true,"policy_version":"cloud-processing-v1"}""") }
        val submitted = runBlocking { translations.submitTranslation(input, requestId) }!!
        val polled = runBlocking { translations.fetchTranslationTask(requestId.toString()) }!!
        assertEquals(CloudTaskState.COMPLETED, polled.status)
        assertEquals(submitted.result, polled.result)
        assertEquals(TranslationDirection.LAO_TO_CHINESE, polled.result!!.direction)
        assertTrue(polled.result!!.translationText.contains("ສະບາຍດີ"))
    }
}
