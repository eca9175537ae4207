// Stand-in: Compose UI's ModifierNodeElement under the renamed name ModifierNodeElement2: an element of a modifier
// chain that makes its node (create, which some files name createNode) and gives an existing node its values (update).
package unnamed

abstract class ModifierNodeElement2<N : Any> : UiModifier {
    open fun create(): N = createNode()

    open fun createNode(): N = create()

    abstract fun update(node: N)

    override fun then(other: Any?): UiModifier = UiModifier.Chain(this, other)

    override fun elements(): List<Any> = listOf(this)
}
