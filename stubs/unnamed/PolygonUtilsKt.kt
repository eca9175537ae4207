// Stand-in: under the grab-bag name PolygonUtilsKt (other files give it drawing helpers), H: Compose's empty
// WindowInsets (SampleLengthProvider), zero on every side; and the label polygon geometry AnnotationRenderer calls,
// handed on to the app's PolygonGeometry; pairWith, Kotlin's zip.
package unnamed

object PolygonUtilsKt {
    /** AppScreenContent's labels (the app's, ScreenLabels): the reference picker's done button, the history detail's back. */
    @JvmField
    val referenceDoneContent: m01 = ScreenLabels.label(cn.brisarel.mobile.R.string.legal_reference_done_label, 1357702117)

    @JvmField
    val historyDetailBackContent: m01 = ScreenLabels.back

    /** ComposeScreenBlock's button contents (no art is drawn, so each is its word): a history record's delete request, a phrase reference's open. */
    @JvmField
    val deleteIcon: m01 = ScreenLabels.label(cn.brisarel.mobile.R.string.history_delete_confirm, -1529360713)

    @JvmField
    val chevronIcon: m01 = ScreenLabels.label(cn.brisarel.mobile.R.string.legal_workbench_reference_open, -1529360714)

    @JvmField
    val H: SampleLengthProvider = object : SampleLengthProvider {
        override fun getLength(density: Density): Int = 0

        override fun getOffset(density: Density): Int = 0

        override fun getLengthWith(density: Density, layoutDirection: LayoutDirection): Int = 0

        override fun getOffsetWith(density: Density, layoutDirection: LayoutDirection): Int = 0
    }

    @JvmStatic
    fun gradient(polygon: Polygon): Double = PolygonGeometry.gradient(polygon)

    @JvmStatic
    fun width(polygon: Polygon): Double = PolygonGeometry.width(polygon)

    @JvmStatic
    fun height(polygon: Polygon): Double = PolygonGeometry.height(polygon)

    @JvmStatic
    fun fits(polygon: Polygon, width: Int, height: Int): Boolean = PolygonGeometry.fits(polygon, width, height)

    @JvmStatic
    fun intersects(a: Polygon, b: Polygon): Boolean = PolygonGeometry.intersects(a, b)

    /** Kotlin's zip of two lists as a layout's placement pairs them (a child and its offset); null without the second. */
    @JvmStatic
    fun pairWith(first: List<*>, second: List<*>?): ArrayList<Pair2>? =
        second?.let { ArrayList(first.zip(it) { a, b -> Pair2(a, b) }) }
}
