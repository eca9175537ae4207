/*
 * Wraps a key and a factory as a modifier element whose nodes are DrmSessionHolder objects holding
 * the factory's handle for that key. createNode builds and attaches a first handle, while
 * updateNode swaps a fresh one into an existing holder.
 */
package unnamed

import unnamed.ModifierBase as ModifierNodeElement2

private class ModifierElement(
    val key: EventSource,
    val provider: EventNodeFactory
) : ModifierNodeElement2() {

    override fun createNode(): Element {
        val result = provider.create(key)
        return DrmSessionHolder().apply {
            this.session = result
            this.attach(result)
        }
    }

    override fun updateNode(node: Element) {
        val existing = node as DrmSessionHolder
        // A new handle is created on every update, even when the key is the same.
        val result = provider.create(key)
        // detach() the old handle, assign the new one, then attach() it
        existing.detach(existing.session)
        existing.session = result
        existing.attach(result)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ModifierElement) {
            return false
        }
        if (key != other.key) {
            return false
        }
        if (provider != other.provider) {
            return false
        }
        return true
    }

    /**
     * Hashes the same two fields that equals compares, so equal elements always hash alike.
     */
    override fun hashCode(): Int {
        return 31 * key.hashCode() + provider.hashCode()
    }
}
