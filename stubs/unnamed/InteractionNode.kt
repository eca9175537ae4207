// Stand-in: Compose foundation's clickable node (the node InteractionElement makes) under a renamed name: the click
// action, the interaction source and whether it is enabled, as its element gives them; the stand-in takes no input.
package unnamed

class InteractionNode(var onClick: () -> Unit, var interactionSource: InteractionTracker?) : ModifierNode() {
    var enabled: Boolean = true
    var focusable: Boolean = false
    var label: String? = null
    var role: Any? = null
    var indication: Any? = null

    /** The element's values: the source, its indication, focusability, enabled, the click label, role and action. */
    fun update(
        interactionSource: InteractionTracker?,
        indication: Any?,
        focusable: Boolean,
        enabled: Boolean,
        label: String?,
        role: Any?,
        onClick: () -> Unit,
    ) {
        this.interactionSource = interactionSource
        this.indication = indication
        this.focusable = focusable
        this.enabled = enabled
        this.label = label
        this.role = role
        this.onClick = onClick
    }

    fun refreshEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
