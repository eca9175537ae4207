// Stand-in: the modifier node that KeyedNodeElement makes, under a renamed name: it holds the element's callback.
package unnamed

class KeyedNode : ModifierNode() {
    var callback: Function1<*, *>? = null
}
