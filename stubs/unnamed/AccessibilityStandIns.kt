// Stand-ins: Compose UI's accessibility delegate pieces under their renamed names, as LambdaTask kind 6 (a scroll's
// report) names them: the delegate (AccessibilityBridge) with its nodes by virtual id, the two focused nodes' infos,
// the scroll ranges it reports and the layout nodes whose subtree changed; a node with its bounds (NodeEntry), a
// semantics node (TreeNode), a node info (NodeInfoWrapper) and a scroll's observation (ScrollObservation).
package unnamed

import android.graphics.Rect
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class AccessibilityBridge(@JvmField val view: View) {
    /** The root's semantics id, which accessibility calls the host view (-1). */
    @JvmField var rootId: Int = 0
    @JvmField var primaryFocusId: Int = Int.MIN_VALUE
    @JvmField var secondaryFocusId: Int = Int.MIN_VALUE
    @JvmField var primaryFocusNode: NodeInfoWrapper? = null
    @JvmField var secondaryFocusNode: NodeInfoWrapper? = null
    @JvmField val nodes: MutableMap<Int, NodeEntry> = LinkedHashMap()
    @JvmField val horizontalRanges: MutableMap<Int, AxisRange> = LinkedHashMap()
    @JvmField val verticalRanges: MutableMap<Int, AxisRange> = LinkedHashMap()
    /** Layout nodes whose subtree changed, to be reported. */
    @JvmField val changed: MutableSet<LayoutNode> = LinkedHashSet()

    fun toVirtualId(semanticsId: Int): Int = if (semanticsId == rootId) -1 else semanticsId

    fun currentNodes(): Map<Int, NodeEntry> = nodes

    /** The node's bounds in the view, moved to the screen. */
    fun boundsInScreen(entry: NodeEntry): Rect {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val bounds = Rect(entry.bounds)
        bounds.offset(location[0], location[1])
        return bounds
    }

    fun notifyChanged(layoutNode: LayoutNode) {
        changed.add(layoutNode)
    }
}

class NodeEntry(@JvmField val node: TreeNode?, @JvmField val bounds: Rect)

class TreeNode(@JvmField val id: Int, @JvmField val layoutNode: LayoutNode?)

class NodeInfoWrapper(@JvmField val info: AccessibilityNodeInfo)

/** A scrolled node's ranges and the values last reported. */
class ScrollObservation(
    @JvmField val semanticsId: Int,
    @JvmField val horizontal: AxisRange?,
    @JvmField val vertical: AxisRange?,
    @JvmField var oldHorizontal: Float?,
    @JvmField var oldVertical: Float?,
)
