// Stand-in: under the grab-bag name PolygonUtilsKt (other files give it drawing helpers), H: Compose's empty
// WindowInsets (SampleLengthProvider), zero on every side.
package unnamed

object PolygonUtilsKt {
    @JvmField
    val H: SampleLengthProvider = object : SampleLengthProvider {
        override fun getLength(density: Density): Int = 0

        override fun getOffset(density: Density): Int = 0

        override fun getLengthWith(density: Density, layoutDirection: LayoutDirection): Int = 0

        override fun getOffsetWith(density: Density, layoutDirection: LayoutDirection): Int = 0
    }
}
