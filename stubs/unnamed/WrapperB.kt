// Stand-in: an interaction that ends the one it holds (CaseDispatch's other cases), under its renamed name; a press cancelled, as FlowTaskRunner kind 3 counts it.
package unnamed

class WrapperB(@JvmField val source: NanosHolder) : PressInteraction {
    val start: NanosHolder get() = source
}
