// Stand-in: Compose foundation's lazy layout node that draws the items leaving the list (the node
// DisplayingDisappearingItemsElement makes), under a renamed name, with the item animator it draws for (Animator2,
// the LazyLayoutItemAnimator); the stand-in runs no animation and attaches no node.
package unnamed

class DisappearingItemsElement : ModifierNode() {
    lateinit var animator: Animator2
    val coordinator = Coordinator()

    /** The node's place in the layout: attached while the node is in a laid-out chain. */
    class Coordinator {
        var isAttached: Boolean = false
    }
}

class Animator2 {
    /** The node that draws this animator's disappearing items. */
    var owner: DisappearingItemsElement? = null

    /** The items last laid out, and the index of the first of them. */
    var cachedItems: List<Any?>? = null
    var cachedIndex: Int = -1

    /** The running item animations: the stand-in runs none, so cancelling them only lets go of the drawing node. */
    fun cancelAllAndUninstall() {
        owner = null
    }
}
