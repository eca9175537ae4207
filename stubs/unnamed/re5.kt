// Stand-in: the Compose runtime's state builders under their short name re5: l is mutableStateOf, n
// rememberUpdatedState, c collectAsState (b of a flow with an initial value) (the state follows the flow while it is in the composition), m produceState; h derivedStateOf;
// i is ScrollableDefaults.flingBehavior (nothing flings here); k, merged under the same name, CameraX's name of a
// use-case target mask (TargetUtils.getHumanReadableName).
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

object re5 {
    /** The use cases a target mask names (1 preview, 2 video capture, 4 image capture), joined with "|". */
    @JvmStatic
    fun k(targets: Int): String =
        listOf(1 to "PREVIEW", 2 to "VIDEO_CAPTURE", 4 to "IMAGE_CAPTURE").filter { targets and it.first != 0 }.joinToString("|") { it.second }

    /** snapshotFlow: the block's value each time it changes. */
    @JvmStatic
    fun s(block: Function0<Any?>): SnapshotValueFlow = SnapshotValueFlow(block)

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

    /** collectAsState(initial) of a flow: the state takes each value the flow gives while it is remembered. */
    private class FlowStateCollector(val flow: Flow<*>, initial: Any?) : Composer.Remembered {
        val state = ModifierHolder(initial)
        private var job: Job? = null

        override fun onRemembered() {
            job = CoroutineScope(Dispatchers.Main).launch { flow.collect { state.value = it } }
        }

        override fun onForgotten() {
            job?.cancel()
            job = null
        }
    }

    @JvmStatic
    fun b(flow: Flow<*>, initial: Any?, context: Any?, composer: Composer, changed: Int, defaults: Int): cx4 {
        var remembered = composer.rememberedValue()
        if (composer.changed(flow) || remembered === Composer.EMPTY) {
            remembered = FlowStateCollector(flow, initial)
            composer.updateRememberedValue(remembered)
        }
        return (remembered as FlowStateCollector).state
    }

    private object NoFling : ps3

    @JvmStatic
    fun i(composer: Composer): ps3 = NoFling

    @JvmStatic
    fun h(calculation: jh2): aw6 = object : aw6 {
        override fun getValue(): Any? = calculation.a()
    }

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

    /** produceState(initial, key1, key2, producer): the producer run with the state as its scope, again when a key changes. */
    @JvmStatic
    fun m(initial: Any?, key1: Any?, key2: Any?, producer: zh2, composer: Composer, changed: Int): ModifierHolder {
        var remembered = composer.rememberedValue()
        if (remembered === Composer.EMPTY) {
            remembered = ModifierHolder(initial)
            composer.updateRememberedValue(remembered)
        }
        val state = remembered as ModifierHolder
        vx4.i(key1, key2, object : zh2 {
            override fun u(p1: Any?, p2: Any?): Any? = producer.u(state, p2)
        }, composer)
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
