// Stand-in: the pieces of Compose's draw scope and text painting that the legacy text field's selection drawing
// (ContinuationDispatcher kind 5) names: the draw scope (DrawScopeHolder) and its draw context (DrawTarget), the
// laid-out text's style (TextStyleSpec's span style, SpanAttributes: decoration, shadow, draw style, foreground
// brush or colour) and a rect from a packed offset and size (Rects). The text is painted through its Android layout
// (TextLineInfo.paintWithColor, paintWithBrush); shadows, decorations and brushes other than alpha are not drawn.
package unnamed

interface DrawScopeHolder {
    fun drawTarget(): DrawTarget
}

interface DrawTarget {
    fun canvas(): bp0
}

/** TextDecoration: NONE, the one the stand-in draws. */
class DecorationKind private constructor() {
    companion object {
        @JvmField
        val NONE = DecorationKind()
    }
}

/** Shadow: NONE, the one the stand-in draws. */
class ShadowSpec private constructor() {
    companion object {
        @JvmField
        val NONE = ShadowSpec()
    }
}

/** DrawStyle: Fill (FillStyle) or a stroke. */
interface StrokeStyle

/** A Brush (a shader-backed paint). */
interface BrushSpec

/** TextForegroundStyle: a brush with its alpha, or a plain colour. */
interface ForegroundStyle {
    fun brush(): BrushSpec?

    fun alpha(): Float

    fun color(): Long
}

/** TextForegroundStyle.Unspecified. */
object UnsetForeground : ForegroundStyle {
    override fun brush(): BrushSpec? = null

    override fun alpha(): Float = Float.NaN

    override fun color(): Long = ColorValue.UNSPECIFIED
}

class SpanAttributes(
    @JvmField val foreground: ForegroundStyle = UnsetForeground,
    @JvmField val decoration: DecorationKind? = null,
    @JvmField val shadow: ShadowSpec? = null,
    @JvmField val drawStyle: StrokeStyle? = null,
)

/** A plain colour's foreground (UnsetForeground for UNSPECIFIED): no brush, the colour's own alpha. */
class ColorForeground(private val value: Long) : ForegroundStyle {
    override fun brush(): BrushSpec? = null

    override fun alpha(): Float = ColorValue.alpha(value)

    override fun color(): Long = value

    companion object {
        @JvmStatic
        fun of(color: Long): ForegroundStyle = if (color == ColorValue.UNSPECIFIED) UnsetForeground else ColorForeground(color)
    }
}

object Rects {
    /** The rect at a packed offset with a packed size (each x or width's float bits high, y or height's low). */
    @JvmStatic
    fun of(offset: Long, size: Long): RectF2 {
        val left = Float.fromBits((offset ushr 32).toInt())
        val top = Float.fromBits(offset.toInt())
        return RectF2(left, top, left + Float.fromBits((size ushr 32).toInt()), top + Float.fromBits(size.toInt()))
    }
}
