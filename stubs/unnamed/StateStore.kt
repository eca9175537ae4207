// Stand-in: kotlinx.coroutines' MutableStateFlow (StateFlowImpl) under the name StateStore, as decompiled Java calls
// it: its value, and compareAndSet(expected, value) (also named update), a null expected value setting the value
// whatever the flow holds; MutableState2 is one.
package unnamed

interface StateStore {
    val value: Any?

    fun compareAndSet(expect: Any?, update: Any?): Boolean

    fun update(expect: Any?, value: Any?): Boolean
}
