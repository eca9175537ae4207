/*
 * Copies a text field's semantics inputs onto an m81 node. g builds a node with all nine values
 * and points the manager's g at a new k81 for it. h copies a new set onto an existing node. It
 * then calls oi5.j when enabled, isPassword or imeOptions changed, or when w87.c(value.b) is
 * false. It points manager.g at the node again only when the manager instance changed.
 */
package unnamed

class CoreTextFieldSemanticsModifier(
    val transformedText: gd7,
    val value: y77,
    val state: ju3,
    val enabled: Boolean,
    val isPassword: Boolean,
    val offsetMapping: va5,
    val manager: q77,
    val imeOptions: u23,
    val focusRequester: ec2,
) : vs4<m81>() {

    override fun hashCode(): Int {
        // A fixed false is folded in between state and enabled, matching the readOnly=false that
        // toString prints.
        var result = this.transformedText.hashCode() * 31
        result = (this.value.hashCode() + result) * 31
        result = Builders2.b(Builders2.b(Builders2.b((this.state.hashCode() + result) * 31, 31, false), 31, this.enabled), 31, this.isPassword)
        result = (this.offsetMapping.hashCode() + result) * 31
        result = (this.manager.hashCode() + result) * 31
        result = (this.imeOptions.hashCode() + result) * 31
        return this.focusRequester.hashCode() + result
    }

    override fun g(): m81 {
        val node = m81()
        node.t0 = this.transformedText
        node.u0 = this.value
        node.v0 = this.state
        node.w0 = this.enabled
        node.x0 = this.isPassword
        node.y0 = this.offsetMapping
        node.z0 = this.manager
        node.A0 = this.imeOptions
        node.B0 = this.focusRequester
        this.manager.g = k81(node, 4)
        return node
    }

    override fun h(node: m81) {
        // The old values are read before they are overwritten, because the checks below compare
        // against them.
        val oldEnabled = node.w0
        val oldPassword = node.x0
        val oldImeOptions = node.A0
        val oldManager = node.z0
        node.t0 = this.transformedText
        node.u0 = this.value
        node.v0 = this.state
        node.w0 = this.enabled
        node.x0 = this.isPassword
        node.y0 = this.offsetMapping
        node.z0 = this.manager
        node.A0 = this.imeOptions
        node.B0 = this.focusRequester
        if (this.enabled != oldEnabled || this.enabled != oldEnabled || this.imeOptions != oldImeOptions || this.isPassword != oldPassword || !w87.c(this.value.b)) {
            oi5.j(node)
        }
        // Compared by identity, as in equals, so an equal but different manager is still
        // reattached.
        if (this.manager != oldManager) {
            this.manager.g = k81(node, 0)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CoreTextFieldSemanticsModifier) {
            return false
        }
        // state and manager compare by identity; every other field compares with ==.
        return this.transformedText == other.transformedText && this.value == other.value && this.state === other.state && this.enabled == other.enabled && this.isPassword == other.isPassword && this.offsetMapping == other.offsetMapping && this.manager === other.manager && this.imeOptions == other.imeOptions && this.focusRequester == other.focusRequester
    }

    override fun toString(): String {
        return "CoreTextFieldSemanticsModifier(transformedText=" + this.transformedText + ", value=" + this.value + ", state=" + this.state + ", readOnly=false, enabled=" + this.enabled + ", isPassword=" + this.isPassword + ", offsetMapping=" + this.offsetMapping + ", manager=" + this.manager + ", imeOptions=" + this.imeOptions + ", focusRequester=" + this.focusRequester + ")"
    }
}
