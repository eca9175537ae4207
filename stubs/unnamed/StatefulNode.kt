// Stand-in: Compose foundation's toggleable node (the node StatefulNodeElement makes) under a renamed name: its
// current value, interaction source, indication, enabled state, role and change action as its element gives them;
// the stand-in takes no input.
package unnamed

class StatefulNode(
    var source: EventSource?,
    var factory: EffectFactory?,
    var focusable: Boolean,
    var enabled: Boolean,
    var label: String?,
    var role: RoleInfo,
    var callback: Callback,
) : ModifierNode() {
    var currentValue: IndexHolder? = null

    fun update(
        source: EventSource?,
        factory: EffectFactory?,
        focusable: Boolean,
        enabled: Boolean,
        label: String?,
        role: RoleInfo,
        callback: Callback,
    ) {
        this.source = source
        this.factory = factory
        this.focusable = focusable
        this.enabled = enabled
        this.label = label
        this.role = role
        this.callback = callback
    }
}
