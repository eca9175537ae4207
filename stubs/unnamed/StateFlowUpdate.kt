// Stand-in: kotlinx.coroutines' StateFlowImpl.updateState(expected, new) as the compiled Kotlin calls it on a typed
// MutableStateFlow (ReferenceViewModel's state): a null expected value sets the new value whatever the flow holds,
// any other is compareAndSet.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

fun <T> MutableStateFlow<T>.updateState(expect: T?, value: T): Boolean {
    if (expect == null) {
        this.value = value
        return true
    }
    return compareAndSet(expect, value)
}
