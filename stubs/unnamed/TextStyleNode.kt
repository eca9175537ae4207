// Stand-in: Compose foundation's simple text node (the node TextStyleElement makes) under a renamed name: the text, its
// style (FontFamilyType, the file's name for the TextStyle), font resolver (FontStyleType), overflow, soft wrap and
// line limits as its element gives them, the text made from the string (dropped when it changes), the semantics made
// for it, and the parameters its layout was last made with (paramsCache). The stand-in lays out no text, and no node
// is attached.
package unnamed

class TextStyleNode : ModifierNode() {
    lateinit var text: String
    lateinit var fontFamily: FontFamilyType
    lateinit var fontStyle: FontStyleType
    var fontWeight: Int = 0
    var italic: Boolean = false
    var startIndex: Int = 0
    var endIndex: Int = 0
    var cachedText: Any? = null
    var semanticsCache: Any? = null
    var isAttached: Boolean = false
    private var params: LayoutParams? = null

    /** The parameters of the node's text layout, made when first asked for. */
    fun paramsCache(): LayoutParams = params ?: LayoutParams().also { params = it }

    class LayoutParams {
        var text: String? = null
        var fontFamily: FontFamilyType? = null
        var fontStyle: FontStyleType? = null
        var fontWeight: Int = 0
        var italic: Boolean = false
        var startIndex: Int = 0
        var endIndex: Int = 0
        var history: Long = 0L

        /** The layout is made again from the parameters: the stand-in measures no text, so nothing is kept from it. */
        fun refresh() {
        }
    }
}

/** Compose text's TextStyle as the simple text node reads it: its draw and layout attributes. */
class FontFamilyType(val drawAttributes: TextLayoutAttributes, val layoutAttributes: TextLayoutAttributes) {
    /** hasSameLayoutAffectingAttributes. */
    fun sameLayoutAs(other: FontFamilyType): Boolean = layoutAttributes.matches(other.layoutAttributes)
}

/** Compose text's FontFamily.Resolver as the simple text node holds it. */
interface FontStyleType

/** A node's semantics, layout and draw made again (invalidateSemantics, invalidateMeasurement, invalidateDraw). */
object TextLayoutInvalidator {
    @JvmStatic
    fun invalidate(node: ModifierNode) = node.invalidate()
}

object TextDrawInvalidator {
    @JvmStatic
    fun invalidate(node: ModifierNode) = node.invalidateMeasurement()
}

object DrawInvalidator {
    @JvmStatic
    fun invalidate(node: ModifierNode) = node.invalidate()
}
