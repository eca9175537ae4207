// Stand-in: the modifier node that SimpleDelegateElement makes, under a renamed name: it holds the element's delegate.
package unnamed

class SimpleDelegateNode : ModifierNode() {
    var delegate: ((Any?) -> Any?)? = null
}
