// Stand-in: Compose foundation's layout weight node under a renamed name (the node ThresholdState makes): the weight
// and whether the thing fills it.
package unnamed

class ThresholdNode : ModifierNode() {
    var threshold: Float = 0f
    var enabled: Boolean = true
}
