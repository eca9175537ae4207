// Stand-in: the window insets node DelegateNodeElement makes, under a renamed name: the element's block that makes the
// node's insets from those its parent hands on (insetsListener), the insets it last made (lengthProvider: the tree's
// WindowInsets is SampleLengthProvider), starting from the empty ones; refresh asks for a new measurement. The stand-in
// lays nothing out, so no parent hands insets on.
package unnamed

class InsetsListenerFragment(initial: SampleLengthProvider) : Element() {
    var insetsProvider: ((Any?) -> Any?)? = null
    var insetsListener: SampleLengthProvider? = null
    var lengthProvider: SampleLengthProvider = initial

    fun refresh() {
        invalidateMeasurement()
    }
}
