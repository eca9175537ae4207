// Stand-in: the Kotlin standard library's listOf of an array, toList, single and the index overflow failure
// (CollectionsKt) under a renamed holder.
package unnamed

object Lists {
    @JvmStatic
    fun listOf(elements: Array<out Any?>): List<Any?> = elements.asList()

    /** A list of one element (CollectionsKt.listOf(element)). */
    @JvmStatic
    fun listOf(element: Any?): List<Any?> = kotlin.collections.listOf(element)

    /** A copy of the list (CollectionsKt.toList). */
    @JvmStatic
    fun toList(elements: List<Any?>): List<Any?> = elements.toList()

    /** Its only element (CollectionsKt.single): fails when the list is empty or holds more than one. */
    @JvmStatic
    fun single(elements: List<Any?>): Any? = elements.single()

    /** An index counted past Int.MAX_VALUE (CollectionsKt.throwIndexOverflow). */
    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
