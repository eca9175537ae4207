// Stand-in: Compose foundation's aspect ratio node (the node AspectRatioElement makes): the width-to-height ratio it
// would size its child to; the stand-in lays nothing out.
package unnamed

class AspectRatioNode : ModifierNode() {
    var aspectRatio: Float = 0f
}
