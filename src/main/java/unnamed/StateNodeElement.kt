/*
 * Carries an account and an enabled flag into a StateNode: createNode builds a node with both
 * values, and updateNode copies them onto an existing node. equals and hashCode use the same two
 * fields, so elements with equal values compare equal.
 */
package unnamed

import unnamed.StateNode as Element

class StateNodeElement(val account: NodeState, val enabled: Boolean) : ModifierBase() {

    override fun hashCode(): Int =
        enabled.hashCode() + Builders2.combineHash(account.hashCode() * 31, 31, false)

    override fun equals(other: Any?): Boolean =
        other is StateNodeElement && account == other.account && enabled == other.enabled

    override fun createNode(): ModifierNode {
        val node = Element()
        node.account = account
        node.enabled = enabled
        return node
    }

    override fun updateNode(node: ModifierNode) {
        val target = node as Element
        target.account = account
        target.enabled = enabled
    }
}
