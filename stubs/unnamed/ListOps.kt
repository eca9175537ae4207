// Stand-in: kotlin's collection helpers under the name TaggedHolder calls them by: toList and toSet (read-only copies),
// sortedWith, and arrange (optimizeReadOnlyList: no elements the empty list, one a singleton list).
package unnamed

object ListOps {
    @JvmStatic
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()

    @JvmStatic
    fun <T> toSet(items: Iterable<T>): Set<T> = items.toSet()

    @JvmStatic
    fun <T> sortedWith(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)

    @JvmStatic
    fun <T> arrange(items: List<T>): List<T> = when (items.size) {
        0 -> emptyList()
        1 -> listOf(items[0])
        else -> items
    }
}

/** kotlin's collectionSizeOrDefault under the name TaggedHolder calls: a collection's size, else the default. */
object IterableSizes {
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
