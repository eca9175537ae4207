/*
 * Creates a ScrollTargetElement holding one ActionSource and reassigns it on update. Two specs are
 * equal only when they share the same target instance, so a new instance leads to an update.
 */
package unnamed

import unnamed.ModifierNodeElement2 as ModifierNodeElement

internal class ScrollTargetElementSpec(
    val target: ActionSource
) : ModifierNodeElement<ScrollTargetElement>() {
    override fun create() = ScrollTargetElement().also { it.target = target }
    override fun update(node: ScrollTargetElement) { node.target = target }
    override fun hashCode(): Int = target.hashCode()
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ScrollTargetElementSpec -> false
        target !== other.target -> false
        else -> true
    }
}
