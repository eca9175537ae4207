/*
 * Fetches one consent value through the view model's request runner and stores it in the original
 * state. Mode 0 handles cloud consent and any other mode handles improvement consent. A result is
 * kept only if it is not a failure and the captured key still equals the matching version, so a
 * stale request cannot overwrite newer state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SelectionUpdateCoroutine(
    private val viewModel: PrivacyViewModel,
    private val predicate: PredicateCheck,
    private val key: Long,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel: PrivacyViewModel = viewModel
        val key = key
        when (mode) {
            0 -> {
                // A null result or a FailureResult leaves the state untouched.
                val resultValue = PrivacyViewModel.runRequest(
                    viewModel,
                    predicate,
                    SelectionRequestBlock(viewModel, predicate, null, 0)
                ) as ResultValue?
                if (resultValue != null) {
                    val resultObject = resultValue.value
                    if (resultObject !is FailureResult) {
                        val consent = resultObject as CloudConsent
                        // If requestVersion has moved on since this key was taken, the result is
                        // dropped.
                        if (key == viewModel.requestVersion) {
                            val state = viewModel.originalState
                            state.updateState(null, state.value.copy(cloudConsent = consent))
                        }
                    }
                }
            }
            else -> {
                val resultValue = PrivacyViewModel.runRequest(
                    viewModel,
                    predicate,
                    SelectionRequestBlock(viewModel, predicate, null, 1)
                ) as ResultValue?
                if (resultValue != null) {
                    val resultObject = resultValue.value
                    if (resultObject !is FailureResult) {
                        val consent = resultObject as ImprovementConsent
                        // The check is against noticeVersion, not requestVersion.
                        if (key == viewModel.noticeVersion) {
                            val state = viewModel.originalState
                            state.updateState(null, state.value.copy(improvementConsent = consent))
                        }
                    }
                }
            }
        }
    }
}
