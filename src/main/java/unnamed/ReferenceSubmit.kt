package unnamed

import cn.brisarel.mobile.core.model.ModelTier
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

// The legal workbench's consent and submit steps as TaskDispatcher kinds 9 to 13 run them on ReferenceViewModel.

/** The answer's panel: what it shows and whether it is expanded. */
data class PanelState(@JvmField val content: Any?, @JvmField val expanded: Boolean) {
    companion object {
        /** Each set bit k of mask keeps the current value of argument k (1 the content, 2 expanded). */
        @JvmStatic
        fun copy(panel: PanelState, content: Any?, expanded: Boolean, mask: Int): PanelState =
            PanelState(if (mask and 2 != 0) panel.content else content, if (mask and 4 != 0) panel.expanded else expanded)
    }
}

/**
 * The cloud consent accepted (kind 9): the server's answer becomes the workbench's consent, and the submit waiting on it
 * runs, while this is still the latest acceptance. A failed acceptance leaves the consent as it was, to be accepted again.
 */
class ConsentTask(
    private val viewModel: ReferenceViewModel,
    private val consent: CloudConsent,
    private val seq: Long,
    continuation: Any?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val accepted = try {
            viewModel.textProcessor.environment.acceptCloudConsent(consent)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return
        }
        if (seq != viewModel.requestSeq || !accepted.accepted) return
        viewModel.currentTask = accepted
        viewModel.state.updateState(null, viewModel.state.value.copy(cloudConsent = accepted))
        viewModel.refresh()
    }
}

/**
 * The draft's submit (kind 11) under the accepted consent: the workbench's solve with its configuration, or the draft's
 * tier when none is set. Without an accepted consent the submit ends at once.
 */
class DraftSubmitTask(
    private val viewModel: ReferenceViewModel,
    private val draft: LegalDraft,
    private val generation: Long,
    continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val consent = viewModel.currentTask
        if (consent == null) {
            viewModel.state.updateState(null, viewModel.state.value.copy(solving = false))
            return
        }
        val config = viewModel.state.value.solveConfig ?: draft.tier ?: ModelTier.BALANCED
        SolveBlock(viewModel, draft, generation, config, consent, null, kind).invoke(scope)
    }
}
