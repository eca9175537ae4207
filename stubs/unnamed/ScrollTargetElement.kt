// Stand-in: the modifier node that ScrollTargetElementSpec makes, under a renamed name: it holds the element's target.
package unnamed

class ScrollTargetElement : ModifierNode() {
    var target: ActionSource? = null
}
