/*
 * Hands text to MultiActionContinuation kind 5, together with a TranslationController and a Router
 * whose graph has a composable for every Tab and starts at Tab.Home. Each test then checks four
 * things: the controller's draft, its public state, its generation counter and the router's
 * current route.
 */
package unnamed

import android.app.Application
import cn.brisarel.mobile.feature.translation.TranslationApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The history tab's hand-over of a text (DashboardContent's onOpen, MultiActionContinuation kind 5): it becomes the translation tab's draft. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MultiActionContinuationDraftTest {
    /**
     * Cancelled in stop together with closing the client.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val client = TestBackend.client()
    private val controller =
        TranslationController(
            CompositeHelper(TranslationApiClient(ApiService(client, 0)), null, TranslationLoader(DelegateHolder(), "sha256:a")),
            scope,
            Any(),
            { true },
        )
    private val router =
        Router().apply {
            // Every Tab kind gets a composable, so navigating to Tab.Translation's route resolves.
            setGraph(dz4(Tab.Home.kind).apply { Tab.values().forEach { composable(it.kind, null, null) } })
        }

    @After
    fun stop() {
        scope.cancel()
        client.close()
    }

    @Test
    fun aHandedTextBecomesTheDraftAndTheTranslationTabOpens() {
        val generation = controller.generation
        // The text carries trailing spaces and a newline.
        MultiActionContinuation(5, controller, router).b(TranslationInput("ສະບາຍດີ  \n", TranslationDirection.LAO_TO_CHINESE, null))
        // The expected draft holds the text with that trailing whitespace removed, keeping the
        // direction.
        val draft = SourceState("ສະບາຍດີ", TranslationDirection.LAO_TO_CHINESE, null)
        assertEquals(SourceIdle(draft), controller.publicState.value)
        assertEquals(draft, controller.translationState)
        // One accepted hand-over raises the generation by exactly one.
        assertEquals(generation + 1, controller.generation)
        assertEquals(Tab.Translation.kind, router.currentBackStackEntry!!.route)
    }

    @Test
    fun aBlankTextChangesNothing() {
        // Assigning translationState directly leaves the generation at 0, which the assertions
        // below rely on.
        controller.translationState = SourceState("kept", TranslationDirection.CHINESE_TO_LAO, null)
        MultiActionContinuation(5, controller, router).b(TranslationInput(" \n", TranslationDirection.LAO_TO_CHINESE, null))
        assertEquals(SourceState("kept", TranslationDirection.CHINESE_TO_LAO, null), controller.translationState)
        // A blank text does not touch the generation or the route.
        assertEquals(0L, controller.generation)
        assertEquals(Tab.Home.kind, router.currentBackStackEntry!!.route)
    }
}
