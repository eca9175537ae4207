// Stand-in: kotlinx.coroutines' MutableStateFlow(initial) factory under another renamed name (create), giving the
// MutableState2 stand-in over a real MutableStateFlow, as ew6.a does.
package unnamed

object IntArrayFactory {
    @JvmStatic
    fun create(initial: Any?): MutableState2 = MutableState2(initial)
}
