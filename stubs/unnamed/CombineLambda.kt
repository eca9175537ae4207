// Stand-in: the suspend lambda that combine(a, b) { x, y -> ... } compiles to, under a renamed multi-kind name; kind 0
// pairs the two latest values (an Extra, the renamed Pair, as the direct update's collector reads it).
package unnamed

import kotlin.coroutines.Continuation

class CombineLambda(@JvmField val arity: Int, completion: Continuation<*>?, @JvmField val kind: Int) :
    Function3<Any?, Any?, Continuation<*>, Any?> {
    override fun invoke(first: Any?, second: Any?, continuation: Continuation<*>): Any? = Extra(first, second)
}
