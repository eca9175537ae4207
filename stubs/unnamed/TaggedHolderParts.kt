// Stand-ins for the pieces of library internals that TaggedHolder's merged kinds read and that no file holds; their
// short names in the file stand for other classes in the tree, so the file names them apart. Each holds only what
// TaggedHolder reads: a mapping function kept under Y (apply_2), a consumer kept under Y (c), the source of kind 25
// with its default, and kotlin-reflect's variance conversion; what the code gives nothing for throws.
package unnamed

/** A Guava function (vh2) held under Y; TaggedHolder's apply_2 hands the value to it. */
class FunctionSlot(@JvmField val Y: vh2)

/** A value handed to a SlotConsumer. */
interface ConsumedValue

/** Takes each value TaggedHolder's c hands on. */
fun interface SlotConsumer {
    fun c(value: ConsumedValue)
}

/** A SlotConsumer held under Y (TaggedHolder's secondary). */
class ConsumerSlot(@JvmField val Y: SlotConsumer)

/** The source that TaggedHolder's kind 25 is made from. */
interface HeldSource

object HeldSourceDefaults {
    /** The secondary part kind 25 starts with. */
    @JvmStatic
    val g0: Any
        get() = throw IllegalStateException("HeldSourceDefaults.g0 is not in the build")
}

/** kotlin-reflect's variance conversion (a type parameter's variance code to the type checker's). */
object VarianceConversion {
    @JvmStatic
    fun e(variance: Int): Int = throw IllegalStateException("VarianceConversion.e of $variance is not in the build")
}
