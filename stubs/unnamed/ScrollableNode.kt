// Stand-in: Compose foundation's scrollable node (the node StyledElement makes, which the element file calls
// StyledNode, the name StyledLayoutNode gives an interface), holding what its element gives it: the scrollable state,
// orientation, enabled, and the element's interaction source, indication, fling spec, reverse flag and bring-into-view
// spec under the tree's names for them; the stand-in takes no input, so nothing scrolls.
package unnamed

class ScrollableNode : ModifierNode() {
    var style: ClickGate? = null
    var mode: Orientation? = null
    var enabled: Boolean = false
    var interactionSource: ElevationSpec? = null
    var indication: Indication? = null
    var shape: PageSource? = null
    var focusable: Boolean = false
    var clickHandler: NavigationHandler? = null

    fun updateFields(
        clickHandler: NavigationHandler?,
        shape: PageSource?,
        interactionSource: ElevationSpec?,
        indication: Indication?,
        mode: Orientation,
        style: ClickGate,
        focusable: Boolean,
        enabled: Boolean,
    ) {
        this.clickHandler = clickHandler
        this.shape = shape
        this.interactionSource = interactionSource
        this.indication = indication
        this.mode = mode
        this.style = style
        this.focusable = focusable
        this.enabled = enabled
    }
}

/** The types of StyledElement's optional parts, under the tree's names for them; nothing reads them here. */
interface NavigationHandler

interface PageSource

interface ElevationSpec

interface Indication
