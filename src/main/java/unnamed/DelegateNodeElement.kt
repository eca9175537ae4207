/*
 * Builds an InsetsListenerFragment whose insetsProvider is the delegate, and swaps in a new
 * delegate on update. Equality rests on the delegate's identity.
 */
package unnamed

internal class DelegateNodeElement(val delegate: (Any?) -> Any?) : vs4<InsetsListenerFragment>() {
    override fun equals(other: Any?) = this === other || (other is DelegateNodeElement && this.delegate === other.delegate)
    override fun g() = InsetsListenerFragment(PolygonUtilsKt.H).apply { this.insetsProvider = delegate }
    override fun h(node: InsetsListenerFragment) {
        if (node.insetsProvider !== delegate) {
            node.insetsProvider = delegate
            // With a listener already present, the new delegate runs at once. refresh happens only
            // if the resulting provider differs.
            node.insetsListener?.let { listener ->
                val insets = delegate.invoke(listener) as SampleLengthProvider
                if (insets != node.lengthProvider) {
                    node.lengthProvider = insets
                    node.refresh()
                }
            }
        }
    }

    override fun hashCode() = delegate.hashCode()
}
