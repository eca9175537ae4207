package unnamed

import android.app.Application
import cn.brisarel.mobile.core.model.ModelTier
import cn.brisarel.mobile.feature.translation.TranslationApiClient
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ApiServer
import java.util.concurrent.atomic.AtomicInteger

/** Text translation from the app's own controller: a text submitted, followed to its end and shown, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TranslationControllerTest : SignedInFixture() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun stop() {
        scope.cancel()
    }

    private fun controller(): TranslationController {
        val environment = CompositeHelper(TranslationApiClient(ApiService(client, 0)), null, TranslationLoader(DelegateHolder(), "sha256:a"))
        // The trailing callback always allows work, so no gate blocks a submit in these tests.
        return TranslationController(environment, scope, Any(), { true })
    }

    private fun ended(controller: TranslationController): Any? = runBlocking {
        // Waits up to 20 seconds; a running state counts, since a finished task is shown through
        // it.
        withTimeout(20_000) { controller.publicState.first { it is TaskRunningState || it is TaskFailedState || it is TaskEndedState } }
    }

    private fun translate(text: String): Any? {
        val controller = controller()
        controller.translationState = SourceState(text, TranslationDirection.LAO_TO_CHINESE, ModelTier.ECONOMY)
        // Submits whatever the state set above holds; the outcome is read back from publicState.
        controller.validateAndSubmit()
        return ended(controller)
    }

    @Test
    fun aSubmittedTextEndsShowingTheServersTranslation() {
        runBlocking { ApiService(client, 0).send("PUT", "/api/user/cloud-processing/consent", """{"accepted":true,"policy_version":"cloud-processing-v1"}""") }
        val shown = translate("ສະບາຍດີ") as TaskRunningState
        // The task as the server stores it, to compare with what the controller shows.
        val stored = runBlocking { TranslationApiClient(ApiService(client, 0)).fetchTranslationTask(shown.task.requestId) }!!
        assertEquals(CloudTaskState.COMPLETED, shown.task.status)
        assertEquals(stored.result, shown.task.result)
        assertTrue(shown.task.result!!.translationText.contains("ສະບາຍດີ"))
    }

    @Test
    fun withoutCloudConsentNothingIsTranslatedAndTheRefusalIsShown() {
        // This fixture signs in without cloud consent; the failure carries that code and no last
        // task.
        val shown = translate("ສະບາຍດີ") as TaskFailedState
        assertEquals("cloud_processing_consent_required", shown.code)
        assertEquals(null, shown.lastTask)
    }

    /** The submit checks the chosen tier against the account's options first: a tier it isn't offered is refused unsent. */
    @Test
    fun aTierTheAccountIsNotOfferedShowsItsReasonAndNothingIsSent() {
        val controller = controller()
        controller.translationState = SourceState("ສະບາຍດີ", TranslationDirection.LAO_TO_CHINESE, ModelTier.PRECISION)
        controller.validateAndSubmit()
        // Sent without the cloud consent, the server would have refused it for that first.
        val shown = ended(controller) as TaskFailedState
        // Refused on the tier before any consent check, and with no request id since nothing was
        // sent.
        assertEquals("professional_plan_required", shown.code)
        assertEquals(null, shown.requestId)
    }

    /** With no tier chosen the default one is checked: when it can't be had, its own reason is shown. */
    @Test
    fun anUnavailableDefaultTierShowsItsReasonWhenNoTierIsChosen() {
        // A bootstrap whose only daily-translation tier is the default economy one, unavailable
        // because of trials_paused.
        server.route("GET", "/api/user/bootstrap") { _ ->
            ApiServer.map("authenticated", true,
                "account", ApiServer.map("user_id", "u_default", "display_identifier", "default@example.com", "role", "user", "email_verified", true),
                "tier_options", ApiServer.map("daily_translation", listOf(ApiServer.map("id", "economy", "label", "Economy", "hint", "Free trials",
                    "available", false, "is_default", true, "unavailable_reason", "trials_paused"))),
                "usage", ApiServer.map("remaining_trials", 0, "trials_unlimited", false, "trials_paused", true,
                    "speech_day_remaining_ms", null, "speech_month_remaining_ms", null, "speech_limits_apply", true))
        }
        val controller = controller()
        // No tier is chosen, so the default one is checked and its unavailable reason becomes the
        // failure code.
        controller.translationState = SourceState("ສະບາຍດີ", TranslationDirection.LAO_TO_CHINESE, null)
        controller.validateAndSubmit()
        assertEquals("trials_paused", (ended(controller) as TaskFailedState).code)
    }

    @Test
    fun aRequestFollowedByItsIdIsPolledUntilItEnds() {
        val api = ApiService(client, 0)
        runBlocking { api.send("PUT", "/api/user/cloud-processing/consent", """{"accepted":true,"policy_version":"cloud-processing-v1"}""") }
        val requestId = UUID.randomUUID().toString()
        // The request is created directly over the API, so the controller only knows its id.
        runBlocking { api.send("POST", "/api/user/translation", """{"request_id":"$requestId","text":"你好","mode":"chinese_to_lao"}""") }
        val controller = controller()
        controller.submitTask(requestId)
        val shown = ended(controller) as TaskRunningState
        assertEquals(requestId, shown.task.requestId)
        assertEquals(TranslationDirection.CHINESE_TO_LAO, shown.task.result!!.direction)
        // Following the id also records the task as the controller's last task.
        assertEquals(shown.task, controller.lastTask)
    }

    @Test
    fun aRequestTheServerFailsIsPolledUntilItsFailureIsShown() {
        val requestId = UUID.randomUUID().toString()
        val reads = AtomicInteger()
        // The first read reports running and every later one refunded, so the poll must go round
        // once more.
        server.route("GET", "/api/user/requests/{id}") { call ->
            ApiServer.map("request_id", call.param("id"), "request_state", if (reads.incrementAndGet() == 1) "running" else "refunded",
                "tier", ApiServer.map("id", "economy"))
        }
        val controller = controller()
        controller.submitTask(requestId)
        val shown = ended(controller) as TaskFailedState
        // The refunded state is shown as the code task_failed_refunded, with the request's id.
        assertEquals("task_failed_refunded", shown.code)
        assertEquals(requestId, shown.requestId)
        // Exactly two reads: one while running, one that ends the poll.
        assertEquals(2, reads.get())
    }
}
