// Stand-ins: Kotlin runtime helpers under the names ComposeLambdaAdapter calls them by: WhenErrors.noBranch (a when with
// no matching branch), ArraysHelper.setOf (setOf over an array, as Sets), EmptyList (Kotlin's empty list object, which is a List).
package unnamed

object WhenErrors {
    @JvmStatic
    fun noBranch(): Nothing = throw NoWhenBranchMatchedException()
}

object ArraysHelper {
    @JvmStatic
    fun setOf(elements: Array<Any?>): Set<Any?> = Sets.setOf(elements)
}

object EmptyList : List<Any?> by emptyList()
