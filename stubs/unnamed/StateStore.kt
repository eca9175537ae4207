// Stand-in: kotlinx.coroutines' StateFlowImpl typed by its value (MutableStateFlow<T>) under the name the legal
// workbench's code gives it, handing on to a real MutableStateFlow: updateState(expected, new) and update as
// MutableState2's, a null expected value setting the new value whatever the flow holds.
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class StateStore<T> private constructor(private val flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow {
    constructor(initial: T) : this(MutableStateFlow(initial))

    fun updateState(expect: T?, value: T): Boolean {
        if (expect == null) {
            flow.value = value
            return true
        }
        return flow.compareAndSet(expect, value)
    }

    fun update(expect: T?, value: T): Boolean = updateState(expect, value)
}
