// Stand-ins for what CompositeComparator's modes compare: LongFormatter (mode 2) a formatter of numbers as text
// (they sort by it); PositionedItem (modes 3 and 4) a placed child of Compose UI's layout node, its node (UiNode: its
// depth, the z-index, and its place order) and index; ItemGroup (the default mode) a group of items, sorted by the
// lowest position one of its items has in an order.
package unnamed

fun interface LongFormatter {
    fun format(value: Long): String
}

class PositionedItem(@JvmField val node: UiNode, @JvmField val index: Int)

class ItemGroup(@JvmField val items: Collection<*>)
