// Stand-in: kotlinx.coroutines' MutableStateFlow (StateFlowImpl) under its short name, as decompiled Java calls it:
// m(expected, value) sets the value (a null expected value whatever the flow holds); MutableState2 is one.
package unnamed

interface dw6 {
    val value: Any?

    fun m(expect: Any?, value: Any?): Boolean
}
