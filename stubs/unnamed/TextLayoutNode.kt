// Stand-in: Compose foundation's text node (the node TextNodeElement makes; the element file calls it Element, the node
// base's name) under a name of its own: the text (an AnnotatedString, dm), its style and font resolver, the overflow,
// soft wrap, line limits and placeholders, and the callbacks, as its element gives them. Each update says whether it
// changed anything; the stand-in lays out and draws no text, so applying the changes only marks the node for it again.
package unnamed

class TextLayoutNode(
    var text: dm,
    var style: TextStyleData,
    var fontResolver: uc2,
    var onTextLayout: Function1<*, *>?,
    var overflow: Int,
    var softWrap: Boolean,
    var maxLines: Int,
    var minLines: Int,
    var placeholders: List<*>?,
    var onPlaceholderLayout: Function1<*, *>?,
    var selectionController: Any?,
    var onShowTranslation: Function1<*, *>?,
) : ModifierNode() {
    fun updateText(text: dm): Boolean {
        if (this.text == text) return false
        this.text = text
        return true
    }

    fun updateLayout(
        style: TextStyleData,
        placeholders: List<*>?,
        minLines: Int,
        maxLines: Int,
        softWrap: Boolean,
        fontResolver: uc2,
        overflow: Int,
    ): Boolean {
        val changed = !this.style.layout.matches(style.layout) || this.placeholders != placeholders ||
            this.minLines != minLines || this.maxLines != maxLines || this.softWrap != softWrap ||
            this.fontResolver != fontResolver || this.overflow != overflow
        this.style = style
        this.placeholders = placeholders
        this.minLines = minLines
        this.maxLines = maxLines
        this.softWrap = softWrap
        this.fontResolver = fontResolver
        this.overflow = overflow
        return changed
    }

    fun updateCallbacks(
        onTextLayout: Function1<*, *>?,
        onPlaceholderLayout: Function1<*, *>?,
        selectionController: Any?,
        onShowTranslation: Function1<*, *>?,
    ): Boolean {
        val changed = this.onTextLayout !== onTextLayout || this.onPlaceholderLayout !== onPlaceholderLayout ||
            this.selectionController != selectionController || this.onShowTranslation !== onShowTranslation
        this.onTextLayout = onTextLayout
        this.onPlaceholderLayout = onPlaceholderLayout
        this.selectionController = selectionController
        this.onShowTranslation = onShowTranslation
        return changed
    }

    /** What changed is made again: the draw for a style, the layout for the text or layout, the semantics for all. */
    fun applyChanges(drawChanged: Boolean, textChanged: Boolean, layoutChanged: Boolean, callbacksChanged: Boolean) {
        if (textChanged || layoutChanged || callbacksChanged) invalidateMeasurement()
        if (drawChanged || textChanged) invalidate()
    }
}

/** Compose text's TextStyle as the text node reads it: its layout-affecting part. */
class TextStyleData(val layout: TextLayoutAttributes)

/** The attributes of a text style that change its layout (hasSameLayoutAffectingAttributes is matches). */
interface TextLayoutAttributes {
    fun matches(other: TextLayoutAttributes): Boolean
}
