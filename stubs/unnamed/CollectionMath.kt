// Stand-in: the outlined hash step of Kotlin data classes for an int under the grab-bag name CollectionMath (other
// files give the name collection helpers), handing on to IntHashes; distinctCount is Kotlin's distinct().size.
package unnamed

object CollectionMath {
    @JvmStatic
    fun hashInt(value: Int, acc: Int, multiplier: Int): Int = IntHashes.mix(value, acc, multiplier)

    @JvmStatic
    fun distinctCount(values: Iterable<*>): Int = values.distinct().size
}
