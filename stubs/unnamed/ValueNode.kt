// Stand-in: the layout modifier node that ValueNodeElement makes (it holds the element's value), under a renamed name.
package unnamed

class ValueNode(var value: SampleLengthProvider) : ModifierNode()
