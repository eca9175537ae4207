/*
 * Tests TranslationApiClient against TestBackend: submitting a translation, polling its task, and
 * sending a rating or revised text. Two separate consents gate these calls. Cloud-processing
 * consent covers translation, and improvement consent, tied to a notice digest, covers feedback.
 * Each test sets a consent with a raw ApiService.send before the client call it unlocks, and
 * checks the server's error code when a call is refused.
 */
package cn.brisarel.mobile.feature.translation

import android.app.Application
import cn.brisarel.mobile.core.model.ModelTier
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ApiException
import unnamed.ApiService
import unnamed.CloudTaskState
import unnamed.FeedbackRating
import unnamed.ServerErrorCode
import unnamed.SignedInFixture
import unnamed.TranslationDirection
import unnamed.TranslationInput

/** Text translation through the app's own client, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TranslationApiClientTest : SignedInFixture() {
    private lateinit var translations: TranslationApiClient

    @Before
    fun start() {
        translations = TranslationApiClient(ApiService(client, 0))
    }

    @Test
    fun aLaoTextIsTranslatedOnceTheCloudConsentIsGiven() {
        val requestId = UUID.randomUUID()
        // The text has spaces and a newline around it, yet the result must still contain the Lao
        // word.
        val input = TranslationInput("  ສະບາຍດີ \n", TranslationDirection.LAO_TO_CHINESE, ModelTier.ECONOMY)
        // Without cloud consent the submit fails with ApiException.
        val refused = runCatching { runBlocking { translations.submitTranslation(input, requestId) } }.exceptionOrNull()
        assertTrue(refused is ApiException)
        runBlocking { ApiService(client, 0).send("PUT", "/api/user/cloud-processing/consent", """{"accepted":true,"policy_version":"cloud-processing-v1"}""") }
        // The same request id is submitted again after consent and is accepted.
        val submitted = runBlocking { translations.submitTranslation(input, requestId) }!!
        val polled = runBlocking { translations.fetchTranslationTask(requestId.toString()) }!!
        assertEquals(CloudTaskState.COMPLETED, polled.status)
        // Polling returns the same result the submit returned.
        assertEquals(submitted.result, polled.result)
        assertEquals(TranslationDirection.LAO_TO_CHINESE, polled.result!!.direction)
        assertTrue(polled.result!!.translationText.contains("ສະບາຍດີ"))
    }

    @Test
    fun ratingAndCorrectionNeedTheImprovementConsent() {
        val api = ApiService(client, 0)
        runBlocking { api.send("PUT", "/api/user/cloud-processing/consent", """{"accepted":true,"policy_version":"cloud-processing-v1"}""") }
        val requestId = UUID.randomUUID().toString()
        val task = runBlocking { translations.submitTranslation(TranslationInput("你好", TranslationDirection.CHINESE_TO_LAO, ModelTier.ECONOMY), UUID.fromString(requestId)) }!!
        val refused = runCatching { runBlocking { translations.submitRating(requestId, "你好", FeedbackRating.NEGATIVE) } }.exceptionOrNull()
        // Cloud consent alone does not allow a rating: the server answers consent_required.
        assertEquals(ServerErrorCode("consent_required"), (refused as ApiException).error)
        val notice = String(runBlocking { api.get("/api/user/improvement/consent") })
        // The notice's sha256 is cut from the consent JSON by regex and sent back with the
        // acceptance.
        val sha = Regex("\"notice_sha256\":\"(\\w+)\"").find(notice)!!.groupValues[1]
        runBlocking { api.send("PUT", "/api/user/improvement/consent", """{"enabled":true,"notice_version":"improvement-v1","notice_sha256":"$sha"}""") }
        // Both feedback calls now go through; a refusal would throw here.
        runBlocking { translations.submitRating(requestId, "你好", FeedbackRating.NEGATIVE) }
        runBlocking { translations.submitRevisionConfirmation(requestId, "你好", task.result!!.translationText + " (revised)") }
        val unknown = runCatching { runBlocking { translations.submitRating(UUID.randomUUID().toString(), "你好", FeedbackRating.POSITIVE) } }.exceptionOrNull()
        // Feedback on an id the server never saw fails with request_not_found.
        assertEquals(ServerErrorCode("request_not_found"), (unknown as ApiException).error)
    }
}
