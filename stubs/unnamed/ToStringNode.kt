// Stand-in: Guava's MoreObjects.ToStringHelper value holder, a node of the list that MultiRoleHolder's kind 12 prints
// (its value and the next node).
package unnamed

class ToStringNode(@JvmField val kind: Int, @JvmField val omitNull: Boolean) {
    @JvmField var value: Any? = null
    @JvmField var next: Any? = null
}
