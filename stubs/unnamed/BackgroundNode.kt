// Stand-in: Compose foundation's background node (the node BackgroundElement makes) under a renamed name: colour,
// brush, alpha and shape, and the size its outline was last made for; the stand-in draws nothing.
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

class BackgroundNode : ModifierNode() {
    var color: Color = Color.Unspecified
    var brush: Brush? = null
    var alpha: Float = 1f
    var shape: Style? = null
    var cachedSize: Long = 0L
}
