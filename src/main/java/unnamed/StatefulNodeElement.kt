/*
 * Describes the settings of a StatefulNode as an element: create builds a node from them and
 * update pushes them onto an existing node. The node is invalidated only when the value object is
 * swapped. equals and hashCode let callers tell whether an element differs from the previous one.
 */
package unnamed

internal class StatefulNodeElement(
    val value: IndexHolder,
    val source: EventSource?,
    val factory: EffectFactory?,
    val enabled: Boolean,
    val role: RoleInfo,
    val callback: Callback
) : NodeElementBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || (other !is StatefulNodeElement)) return false
        // value and callback compare by identity and the rest by equals. Equal elements therefore
        // share one value object, so hashing value.hashCode() stays consistent with this.
        return value === (other.value)
            && source == (other.source)
            && factory == (other.factory)
            && enabled == (other.enabled)
            && role == (other.role)
            && callback === (other.callback)
    }

    override fun create(): NodeBase {
        return StatefulNode(source, factory, false, enabled, null, role, callback).also { it.currentValue = value }
    }

    override fun update(node: NodeBase) {
        val statefulNode = node as StatefulNode
        val previous = statefulNode.currentValue
        // Only an identity change of value invalidates the node; other parameter changes go
        // through the node's own update.
        if (previous !== value) {
            statefulNode.currentValue = value
            NodeInvalidator.invalidate(statefulNode)
        }
        statefulNode.update(source, factory, false, enabled, null, role, callback)
    }

    override fun hashCode(): Int {
        var result = value.hashCode() * 31
        result = (result + (source?.hashCode() ?: 0)) * 31
        result = HashCodes.mix(HashCodes.mix((result + (factory?.hashCode() ?: 0)) * 31, 31, false), 31, enabled)
        result = IntHashes.mix(role.id, result, 31)
        return callback.hashCode() + result
    }
}
