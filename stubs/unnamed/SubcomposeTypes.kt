// Stand-ins: Compose UI's SubcomposeLayout types under the names ComposeLambdaAdapter (kinds 18 and 19, a
// BoxWithConstraints' measure) gives them: MeasureScope the SubcomposeMeasureScope (subcompose a slot's content),
// LayoutMeasurer the MeasurePolicy measuring what was subcomposed, Constraints2 the packed Constraints, UnitLambda the
// BoxWithConstraints scope (the measure scope and the constraints) its content is given.
package unnamed

interface MeasureScope {
    fun subcompose(content: Any?, slotId: Any?): List<Any?>
}

fun interface LayoutMeasurer {
    fun measure(scope: MeasureScope, measurables: List<Any?>, constraints: Long): Any?
}

class Constraints2(@JvmField val value: Long)

class UnitLambda(@JvmField val scope: MeasureScope, @JvmField val constraints: Long)
