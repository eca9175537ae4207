// Stand-in: Compose UI's ModifierNodeElement under a renamed name: an element of a modifier chain that makes its
// node (create, which some files name saveState) and gives an existing node its values (update, or loadState).
// Each element writes one name of each pair; the other hands on to it.
package unnamed

abstract class ModifierBase : UiModifier {
    open fun create(): ModifierNode = saveState()

    open fun update(node: ModifierNode) {
        loadState(node)
    }

    open fun saveState(): ModifierNode = create()

    open fun loadState(node: ModifierNode) {
        update(node)
    }

    override fun then(other: Any?): UiModifier = UiModifier.Chain(this, other)

    override fun elements(): List<Any> = listOf(this)
}
