package unnamed

internal object PassthroughElement : vs4<PassthroughNode>() {
    override fun equals(other: Any?) = other === this
    override fun g() = PassthroughNode()
    override fun h(node: PassthroughNode) {
        // The node holds no state to update.
    }

    /**
     * A fixed hash fits the single instance, whose equality is identity.
     */
    override fun hashCode() = 1019320052
}
