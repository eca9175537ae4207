// Stand-in: the modifier node that ValueNodeElement2 makes, under a renamed name: it holds the element's value.
package unnamed

class ValueModifierNode : ModifierNode() {
    var value: NodeValue? = null
}
