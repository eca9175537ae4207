// Stand-in: the Compose runtime's state builders under their short name re5: l is mutableStateOf, n
// rememberUpdatedState, c collectAsState (the state follows the flow while it is in the composition); i is
// ScrollableDefaults.flingBehavior (nothing flings here).
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

object re5 {
    /** A state that takes each value the flow gives while it is remembered. */
    private class Collector(val flow: StateFlow<*>) : Composer.Remembered {
        val state = ModifierHolder(flow.value)
        private var job: Job? = null

        override fun onRemembered() {
            job = CoroutineScope(Dispatchers.Main).launch {
                flow.collect { state.value = it }
            }
        }

        override fun onForgotten() {
            job?.cancel()
            job = null
        }
    }

    private object NoFling : ps3

    @JvmStatic
    fun i(composer: Composer): ps3 = NoFling

    @JvmStatic
    fun l(value: Any?): ModifierHolder = ModifierHolder(value)

    @JvmStatic
    fun n(value: Any?, composer: Composer): ModifierHolder {
        val remembered = composer.rememberedValue()
        val state = if (remembered === Composer.EMPTY) {
            ModifierHolder(value).also { composer.updateRememberedValue(it) }
        } else {
            remembered as ModifierHolder
        }
        state.value = value
        return state
    }

    @JvmStatic
    fun c(flow: StateFlow<*>, composer: Composer): ModifierHolder {
        val changed = composer.changed(flow)
        var remembered = composer.rememberedValue()
        if (changed || remembered === Composer.EMPTY) {
            remembered = Collector(flow)
            composer.updateRememberedValue(remembered)
        }
        return (remembered as Collector).state
    }
}
