/*
 * A modifier element that carries text, font and range fields and copies all of them into a new
 * TextStyleNode on create. On update it compares each field with the node. A text change counts as
 * a buffer change, and a font, style, weight, italic or range change counts as a layout change.
 * Either refreshes the node's params cache, and the invalidators are called only while the node is
 * attached. equals and hashCode cover the same seven fields.
 */
package unnamed

class TextStyleElement(
    val text: String,
    val fontFamily: FontFamilyType,
    val fontStyle: FontStyleType,
    val fontWeight: Int,
    val italic: Boolean,
    val startIndex: Int,
    val endIndex: Int
) : ModifierBase() {



    override fun create(): ModifierNode {
        val newNode = TextStyleNode()
        newNode.run {
            this.text = this@TextStyleElement.text
            this.fontFamily = this@TextStyleElement.fontFamily
            this.fontStyle = this@TextStyleElement.fontStyle
            this.fontWeight = this@TextStyleElement.fontWeight
            this.italic = this@TextStyleElement.italic
            this.startIndex = this@TextStyleElement.startIndex
            this.endIndex = this@TextStyleElement.endIndex
        }
        return newNode
    }

    override fun update(node: ModifierNode) {
        var bufferInvalidation = false
        var layoutInvalidation = false

        node as TextStyleNode

        // Must be computed before node.fontFamily is overwritten. It is true only for a different
        // instance whose drawAttributes do not match.
        val semanticsInvalidation = fontFamily !== node.fontFamily &&
            !fontFamily.drawAttributes.matches(node.fontFamily.drawAttributes)

        if (text != node.text) {
            node.text = text
            // Drops the cached text so it is rebuilt from the new string.
            node.cachedText = null
            bufferInvalidation = true
        }

        // Compared before the assignment below, which always runs, even when nothing differs.
        if (!(node.fontFamily.sameLayoutAs(fontFamily))) {
            layoutInvalidation = true
        }

        node.fontFamily = fontFamily


        if (node.endIndex != endIndex) {
            node.endIndex = endIndex
            layoutInvalidation = true
        }

        if (node.startIndex != startIndex) {
            node.startIndex = startIndex
            layoutInvalidation = true
        }

        if (node.italic != italic) {
            node.italic = italic
            layoutInvalidation = true
        }

        if (node.fontStyle != fontStyle) {
            node.fontStyle = fontStyle
            layoutInvalidation = true
        }

        if (node.fontWeight != fontWeight) {
            node.fontWeight = fontWeight
            layoutInvalidation = true
        }

        if (bufferInvalidation || layoutInvalidation) {
            val cacheParams = node.paramsCache()
            cacheParams.text = node.text
            cacheParams.fontFamily = node.fontFamily
            cacheParams.fontStyle = node.fontStyle
            cacheParams.fontWeight = node.fontWeight
            cacheParams.italic = node.italic
            cacheParams.startIndex = node.startIndex
            cacheParams.endIndex = node.endIndex
            // Each refresh shifts history two bits left and sets bit 1: 0 becomes 2, then 10, then
            // 42, and after 32 refreshes the oldest pairs fall off the Long.
            cacheParams.history = (cacheParams.history shl 2) or 2L
            cacheParams.refresh()

        }

        if (node.isAttached) {
            // Text changes re-lay out. A drawAttributes mismatch does so only when the node
            // already holds a semantics cache.
            if (bufferInvalidation || (semanticsInvalidation && node.semanticsCache != null)) {
                TextLayoutInvalidator.invalidate(node)
            }


            if (bufferInvalidation || layoutInvalidation) {
                TextDrawInvalidator.invalidate(node)
                DrawInvalidator.invalidate(node)
            }

            // A drawAttributes mismatch redraws even with no other change, so DrawInvalidator can
            // run twice in one update.
            if (semanticsInvalidation) {
                DrawInvalidator.invalidate(node)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextStyleElement) return false
        if (text != other.text) return false
        if (fontFamily != other.fontFamily) return false
        if (fontStyle != other.fontStyle) return false
        if (fontWeight != other.fontWeight) return false
        if (italic != other.italic) return false
        if (startIndex != other.startIndex) return false
        if (endIndex != other.endIndex) return false
        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + fontFamily.hashCode()
        result = 31 * result + fontStyle.hashCode()
        result = 31 * result + fontWeight.hashCode()
        result = 31 * result + italic.hashCode()
        result = 31 * result + startIndex.hashCode()
        result = 31 * result + endIndex.hashCode()
        // The extra multiply by 31 keeps the hash a function of the same fields equals checks.
        return 31 * result
    }

}
