// Stand-in: Compose foundation's padding node under a renamed name (the node PaddingElement makes): the four sides
// and whether they are padding; the stand-in lays nothing out, so the node only holds them.
package unnamed

class PaddingNode : ModifierNode() {
    var start: Float = 0f
    var top: Float = 0f
    var end: Float = 0f
    var bottom: Float = 0f
    var hasPadding: Boolean = true
}
