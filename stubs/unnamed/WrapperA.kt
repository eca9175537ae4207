// Stand-in: an interaction that ends the one it holds (CaseDispatch's cases 0 and 1), under its renamed name; a press released, as FlowTaskRunner kind 3 counts it.
package unnamed

class WrapperA(@JvmField val source: NanosHolder) : PressInteraction {
    val start: NanosHolder get() = source
}
