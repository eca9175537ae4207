/*
 * Builds a SimpleDelegateNode holding the delegate and replaces it on every update. Elements are
 * equal only with the same delegate instance.
 */
package unnamed

internal class SimpleDelegateElement(val delegate: (Any?) -> Any?) : vs4<SimpleDelegateNode>() {
    override fun equals(other: Any?) = this === other || (other is SimpleDelegateElement && this.delegate === other.delegate)
    override fun g() = SimpleDelegateNode().apply { this.delegate = this@SimpleDelegateElement.delegate }
    override fun h(node: SimpleDelegateNode) {
        node.delegate = delegate
    }

    override fun hashCode() = delegate.hashCode()
}
