/*
 * Creates a ScopeNode holding the key, then on update swaps in the new key and invalidates the
 * node; equality requires the identical key instance.
 */
package unnamed

import unnamed.ScopeKey as LocalStore

class ScopeNodeElement(
    val key: LocalStore,
) : ModifierBase() {

    override fun equals(other: Any?): Boolean = this === other ||
            other is ScopeNodeElement && key === other.key

    override fun create(): Profile = ScopeNode().also { it.key = key }
    override fun update(node: Profile) {
        (node as ScopeNode).key = key
        node.invalidate()
    }

    override fun hashCode(): Int = key.hashCode()
}
