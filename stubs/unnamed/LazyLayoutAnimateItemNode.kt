// Stand-in: Compose foundation's LazyLayoutAnimateItemNode (the node LazyLayoutAnimateItemElement makes in mr3.kt):
// it holds the item's fade-in, placement and fade-out specs; the stand-in animates nothing.
package unnamed

class LazyLayoutAnimateItemNode : Element() {
    var fadeInSpec: FadeSpec? = null
    var placementSpec: PlacementSpec? = null
    var fadeOutSpec: FadeSpec? = null
}
