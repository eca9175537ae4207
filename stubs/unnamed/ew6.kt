// Stand-in: kotlinx.coroutines' MutableStateFlow(initial) factory under its renamed name (a), giving the
// MutableState2 stand-in over a real MutableStateFlow.
package unnamed

object ew6 {
    @JvmStatic
    fun a(initial: Any?): MutableState2 = MutableState2(initial)
}
