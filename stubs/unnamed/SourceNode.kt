// Stand-in: the modifier node that SourceNodeElement makes, under a renamed name: it holds the element's key.
package unnamed

class SourceNode : ModifierNode() {
    var key: Context2? = null
}
