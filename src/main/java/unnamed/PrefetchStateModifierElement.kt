/*
 * Attaches a PrefetchStateNode that holds prefetchState. create sets the state on a new node, and
 * update reassigns it on an existing node.
 */
package unnamed

internal class PrefetchStateModifierElement(val prefetchState: PrefetchStateHolder) : ModifierNodeElement2<PrefetchStateNode>() {
    override fun create(): PrefetchStateNode = PrefetchStateNode().apply { state = prefetchState }

    override fun update(node: PrefetchStateNode) {
        node.state = prefetchState
    }

    /**
     * Hash and equality depend only on prefetchState, so elements with equal states count as the
     * same element.
     */
    override fun hashCode(): Int = prefetchState.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PrefetchStateModifierElement) return false
        if (prefetchState != other.prefetchState) return false

        return true
    }

    override fun toString(): String {
        return "TraversablePrefetchStateModifierElement(prefetchState=$prefetchState)"
    }
}
