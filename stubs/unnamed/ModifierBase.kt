// Stand-in: Compose UI's ModifierNodeElement under a renamed name: an element of a modifier chain that makes its
// node (create, which some files name createNode or saveState) and gives an existing node its values (update, or
// updateNode, loadState, reset; element files that name the node Element write those forms on Element). Each element
// writes one name of each; the others hand on to it (for an Element node the update forms run in one ring).
package unnamed

abstract class ModifierBase : UiModifier {
    open fun create(): ModifierNode = createNode()

    open fun createNode(): ModifierNode = saveState()

    open fun saveState(): ModifierNode = create()

    open fun update(node: ModifierNode) {
        if (node is Element) update(node) else updateNode(node)
    }

    open fun updateNode(node: ModifierNode) {
        loadState(node)
    }

    open fun loadState(node: ModifierNode) {
        update(node)
    }

    open fun update(node: Element) {
        updateNode(node)
    }

    open fun updateNode(node: Element) {
        reset(node)
    }

    open fun reset(node: Element) {
        updateNode(node as ModifierNode)
    }

    override fun then(other: Any?): UiModifier = UiModifier.Chain(this, other)

    override fun elements(): List<Any> = listOf(this)
}
