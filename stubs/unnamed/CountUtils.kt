// Stand-in: Kotlin's count of distinct elements (toSet().size) under a renamed holder.
package unnamed

object CountUtils {
    @JvmStatic
    fun distinctCount(values: Iterable<*>): Int = values.toSet().size
}
