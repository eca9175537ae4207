package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Leaving the legal workbench for another of its routes (MultiStepAction kind 1 and ContentLambda, as Interpolators'
 * launch and f): the draft is saved first, [busy] set while it is (a second tap meanwhile does nothing), and [open]
 * runs once the save went through; a failed save keeps the workbench, the view model showing its notice.
 */
object LegalWorkbenchExit {
    @JvmStatic
    fun saveThenOpen(scope: CoroutineScope, busy: ModifierHolder, viewModel: ReferenceViewModel, open: jh2): Job? {
        if (busy.value == true) return null
        busy.value = true
        return scope.launch {
            try {
                viewModel.save()
                open.invoke()
            } catch (e: SaveFailedException) {
                // The notice is on the workbench's state already.
            } finally {
                busy.value = false
            }
        }
    }
}
