// Stand-in: Compose foundation's stylus hover icon node (the node StylusHoverIconModifierElement makes) under a
// renamed name: the icon shown while a stylus hovers, and how far the touch bounds reach; the stand-in takes no hover
// event, so it is never hovered and shows no icon.
package unnamed

class StylusHoverIconNode(var icon: Any?, var touchBoundsExpansion: DpTouchBoundsExpansion?) : Element() {
    var hovered: Boolean = false

    /** Shows the current icon while hovered: no pointer is drawn here, so nothing is shown. */
    fun refreshIcon() {
    }
}
