// Stand-in for kotlinx.coroutines' StateFlowImpl as the compiled code calls it, handing on to a real
// MutableStateFlow: besides the flow's members, updateState(expected, new) under its names (compareAndSet, update, a two-argument setValue),
// where a null expected value sets the new value whatever the flow holds; dw6 (its short name) and StateStore are
// among its types.
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class MutableState2 private constructor(val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow, dw6, StateStore {
    constructor(initial: Any?) : this(MutableStateFlow(initial))

    companion object {
        /** The stand-in over a flow a holder already keeps, so both name one state. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun of(flow: MutableStateFlow<*>): MutableState2 = MutableState2(flow as MutableStateFlow<Any?>)
    }

    override fun compareAndSet(expect: Any?, update: Any?): Boolean {
        if (expect == null) {
            flow.value = update
            return true
        }
        return flow.compareAndSet(expect, update)
    }

    override fun update(expect: Any?, value: Any?): Boolean = compareAndSet(expect, value)

    fun updateState(expect: Any?, value: Any?): Boolean = compareAndSet(expect, value)

    fun setValue(expect: Any?, value: Any?): Boolean = compareAndSet(expect, value)

    override fun m(expect: Any?, value: Any?): Boolean = compareAndSet(expect, value)

    override fun toString(): String = "MutableStateFlow(value=$value)"
}
