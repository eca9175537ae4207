/*
 * Modifier element holding one value. create builds a node with that value, and update invalidates
 * the node and then assigns the new value, but only when it differs. Equality and hash depend on
 * the value alone.
 */
package unnamed

internal class ValueNodeElement2(val value: NodeValue) : ModifierBase() {
  override fun create() = ValueModifierNode().also { ot -> ot.value = value }

  override fun update(node: ModifierNode) {
    val ot = node as ValueModifierNode
    val r0 = ot.value
    if (r0 != value) {
      ot.invalidate()
      ot.value = value
    }
  }

  override fun hashCode(): Int {
    return 0 + value.hashCode() * 31
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ValueNodeElement2) return false

    if (other.value != value) return false
    return true
  }
}
