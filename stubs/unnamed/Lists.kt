// Stand-in: the Kotlin standard library's listOf of an array (CollectionsKt) under a renamed holder.
package unnamed

object Lists {
    @JvmStatic
    fun listOf(elements: Array<out Any?>): List<Any?> = elements.asList()
}
