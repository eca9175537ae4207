// Stand-in: Compose UI's nested scroll pieces as NestedScrollConnector (the NestedScrollDispatcher) reaches them, under
// names of their own (the file writes MarkerType, a ListenableFuture's name in the tree, and CacheFetch, a file of
// scroll helpers): NestedScrollParent, a node of the nested scroll chain (its parent, and the velocity it takes of a
// fling before and after the child's), FlingVelocity (a packed Velocity), and ScopeOf, the connector's default
// scope lookup (kind 20: the connector's own scope).
package unnamed

interface NestedScrollParent {
    fun findParent(): NestedScrollParent?

    suspend fun onPreFling(available: Long): FlingVelocity

    suspend fun onPostFling(consumed: Long, available: Long): FlingVelocity
}

class FlingVelocity(@JvmField val value: Long)

class ScopeOf(private val kind: Int, private val connector: NestedScrollConnector) : () -> Any? {
    override fun invoke(): Any? = connector.scope
}
