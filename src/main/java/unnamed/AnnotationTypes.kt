package unnamed

import kotlin.math.atan2
import kotlin.math.hypot

/**
 * The translated image's annotations as AnnotationRenderer draws them: each source area ([polygons], filled with
 * [color]), the translation [text] in [bestPolygon] (a label of [fontSize] in [textColor]), and the [number] shown in
 * a [circle] and, with the original image, in a [box] beside the text.
 */
class PlacedAnnotation(
    @JvmField val color: Int,
    @JvmField val polygons: List<Polygon>,
    @JvmField val bestPolygon: Polygon?,
    @JvmField val number: Int?,
    @JvmField val text: String,
    @JvmField val fontSize: Double,
    @JvmField val textColor: Int,
    @JvmField val circle: Rect2?,
    @JvmField val box: Rect2?,
)

/** A label's place that AnnotationRenderer.findPlacement found: the polygon and the font size the text fits at. */
class Placement(@JvmField val polygon: Polygon, @JvmField val fontSize: Double)

/** A rectangle in the bitmap's pixels. */
class Rect2(@JvmField val left: Double, @JvmField val top: Double, @JvmField val width: Double, @JvmField val height: Double) {
    fun right(): Double = left + width

    fun bottom(): Double = top + height
}

/** The rendering's scope: ensureActive stops a placement search whose job was cancelled. */
fun interface RenderScope {
    fun ensureActive()
}

/**
 * A label polygon's geometry, as AnnotationRenderer reads it (PolygonUtilsKt's names): it runs from its first vertex
 * towards its second (its gradient, in radians), its width that edge's length and its height the length of the edge
 * back from its last vertex to the first.
 */
object PolygonGeometry {
    @JvmStatic
    fun gradient(polygon: Polygon): Double = polygon.vertices.let { atan2(it[1].y - it[0].y, it[1].x - it[0].x) }

    @JvmStatic
    fun width(polygon: Polygon): Double = polygon.vertices.let { hypot(it[1].x - it[0].x, it[1].y - it[0].y) }

    @JvmStatic
    fun height(polygon: Polygon): Double = polygon.vertices.let { hypot(it.last().x - it[0].x, it.last().y - it[0].y) }

    /** Whether every vertex lies within a bitmap of [width] x [height]. */
    @JvmStatic
    fun fits(polygon: Polygon, width: Int, height: Int): Boolean =
        polygon.vertices.all { it.x in 0.0..width.toDouble() && it.y in 0.0..height.toDouble() }

    /** Whether two convex polygons overlap (no edge of either separates them). */
    @JvmStatic
    fun intersects(a: Polygon, b: Polygon): Boolean = !separates(a, b) && !separates(b, a)

    private fun separates(edges: Polygon, other: Polygon): Boolean {
        val v = edges.vertices
        return v.indices.any { i ->
            val p = v[i]
            val q = v[(i + 1) % v.size]
            val nx = q.y - p.y
            val ny = p.x - q.x
            val a = v.map { it.x * nx + it.y * ny }
            val b = other.vertices.map { it.x * nx + it.y * ny }
            a.max() <= b.min() || b.max() <= a.min()
        }
    }
}
