/*
 * Describes a modifier node by nine values. create builds a ModifierNodeImpl from them, and update
 * writes the same values into a node it is given. equals and hashCode tell elements with matching
 * values apart from changed ones: kind, mode and owner are compared by identity, and the other
 * fields with ==.
 */
package unnamed

import unnamed.ModifierBase as ModifierNodeElement2
import unnamed.ModifierNode as Node

private class NodeElement2(
    val kind: ContentKind,
    val first: SlotValue?,
    val second: SlotValue?,
    val third: SlotValue?,
    val spec: IconSpec,
    val config: TextStyleConfig,
    val mode: Mode2,
    val owner: NodeOwner,
    val extras: Extras,
) : ModifierNodeElement2() {
    override fun create(): Node = ModifierNodeImpl(kind, first, second, third, spec, config, mode, owner, extras)

    override fun update(node: Node) {
        // The cast throws ClassCastException for any node that is not a ModifierNodeImpl, so
        // update only accepts nodes of the class create makes.
        node as ModifierNodeImpl
        node.kind = kind
        node.first = first
        node.second = second
        node.third = third
        node.spec = spec
        node.config = config
        node.mode = mode
        node.owner = owner
        node.extras = extras
    }

    override fun equals(other: Any?): Boolean {
        if (other is NodeElement2) {
            if (other.kind === kind && other.first == first && other.second == second && other.third == third &&
                other.spec == spec && other.config == config && other.mode === mode && other.owner === owner &&
                other.extras == extras
            ) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Null slots add 0 to the sum.
        var result = kind.hashCode() * 31
        result = (result + (first?.hashCode() ?: 0)) * 31
        result = (result + (second?.hashCode() ?: 0)) * 31
        result = (result + (third?.hashCode() ?: 0)) * 31
        result = (spec.value.hashCode() + result) * 31
        result = (config.value.hashCode() + result) * 31
        result = (owner.hashCode() + result) * 31
        result = extras.hashCode() * 31 + result
        return mode.hashCode() + result
    }
}
