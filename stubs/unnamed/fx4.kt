// Stand-in: Compose runtime's MutableVector under its short name fx4, as the focus code's node walks and ancestor lists
// use it: X its array, Z its size, b adds (growing the array), j tells whether it holds an item; vx4.y takes the last off.
// ContinuationRunner names it TaskVector.
package unnamed

class fx4(content: Array<out Any?>) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var X: Array<Any?> = content as Array<Any?>

    @JvmField
    var Z = 0

    fun b(item: Any?): Boolean {
        if (Z == X.size) X = X.copyOf(maxOf(16, Z * 2))
        X[Z++] = item
        return true
    }

    fun j(item: Any?): Boolean = (0 until Z).any { X[it] == item }

    /** The array and the size under their own names, as ContinuationRunner reads them. */
    val content: Array<Any?> get() = X
    val size: Int get() = Z
}
