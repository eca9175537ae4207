// Stand-ins: Compose UI's SubcomposeLayout types under the names ComposeLambdaAdapter (kinds 18 and 19, a
// BoxWithConstraints' measure) gives them: MeasureScope the SubcomposeMeasureScope (subcompose a slot's content),
// LayoutMeasurer the MeasurePolicy measuring what was subcomposed, Constraints2 the packed Constraints, UnitLambda the
// BoxWithConstraints scope (the measure scope and the constraints) its content is given. MeasureScope also has what a
// lazy list's measure (DispatchingFunction2 kind 4) asks of it: density, layout direction, lookahead and layout.
package unnamed

interface MeasureScope {
    fun subcompose(content: Any?, slotId: Any?): List<Any?>

    /** Whether this measure is a lookahead pass (a lazy list's measure reads it so). */
    fun isRtl(): Boolean

    fun getLayoutDirection(): LayoutDirection

    fun roundToPx(dp: Float): Int

    /** The layout of the given size, placed by placement (MeasureScope.layout). */
    fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, placement: kotlin.jvm.functions.Function1<*, *>): MeasureResult
}

fun interface LayoutMeasurer {
    fun measure(scope: MeasureScope, measurables: List<Any?>, constraints: Long): Any?
}

class Constraints2(@JvmField val value: Long)

class UnitLambda(@JvmField val scope: MeasureScope, @JvmField val constraints: Long)
