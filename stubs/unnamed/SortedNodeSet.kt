// Stand-in: Compose UI's DepthSortedSet (SortedNodeSet) of layout nodes (LayoutNodeRef, TreeNode by alias), ordered by
// NodeOrdering.DEPTH: by depth, then by identity, as Compose's comparator does. The stand-in lays nothing out, so its
// layout nodes have no tree above them and all sit at one depth: the identity orders them.
package unnamed

import java.util.TreeSet

enum class NodeOrdering : Comparator<LayoutNodeRef> {
    DEPTH;

    override fun compare(a: LayoutNodeRef, b: LayoutNodeRef): Int =
        System.identityHashCode(a).compareTo(System.identityHashCode(b))
}

class SortedNodeSet(ordering: Comparator<LayoutNodeRef>) {
    private val set = TreeSet(ordering)

    fun add(node: LayoutNodeRef) {
        set.add(node)
    }

    fun remove(node: LayoutNodeRef): Boolean = set.remove(node)

    override fun toString(): String = set.toString()
}
