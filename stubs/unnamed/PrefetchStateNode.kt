// Stand-in: Compose foundation's traversable prefetch-state node (the node PrefetchStateModifierElement makes), under a
// renamed name: it holds the lazy layout's prefetch state; the stand-in prefetches nothing.
package unnamed

class PrefetchStateNode : ModifierNode() {
    var state: PrefetchStateHolder? = null
}
