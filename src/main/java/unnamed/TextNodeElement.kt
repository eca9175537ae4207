/*
 * A modifier element that carries text-layout parameters and creates or updates a TextLayoutNode
 * from them. create builds a new node, while update pushes the same values into an existing node.
 * Each update call reports what changed in text, style layout, layout parameters and callbacks,
 * and applyChanges receives all four results together. equals and hashCode cover every property.
 */
package unnamed

import unnamed.TextLayoutNode as Element
import unnamed.dm as StyledText
import unnamed.uc2 as FontResolver
import kotlin.Function1 as Transform

class TextNodeElement(
    val scope: StyledText,
    val style: TextStyleData,
    val density: FontResolver,
    val font: Transform<*, *>?,
    val color: Int,
    val moving: Boolean,
    val isText: Int,
    val maxLines: Int,
    val size: List<*>?,
    val width: Transform<*, *>?,
    val motion: Transform<*, *>?
) : ModifierBase() {
    override fun create(): NodeBase =
        Element(scope, style, density, font, color, moving, isText, maxLines, size, width, null, motion)

    override fun update(node: NodeBase) {
        val element = node as Element
        val currentStyle = element.style
        val newStyle = style
        // Only a differing layout part of another style instance counts as a style change
        val styleChanged = if (newStyle !== currentStyle) !newStyle.layout.matches(currentStyle.layout) else false
        // All four update calls run before applyChanges, with updateCallbacks evaluated last as
        // its argument; the null passed there sits in the same position as the null create passes.
        val textChanged = element.updateText(this.scope)
        val densityValue = this.density
        val colorValue = this.color
        val layoutChanged = element.updateLayout(newStyle, this.size, this.maxLines, this.isText, this.moving, densityValue, colorValue)
        element.applyChanges(styleChanged, textChanged, layoutChanged, element.updateCallbacks(this.font, this.width, null, this.motion))
    }

    /**
     * A 31-multiplier chain over every property, with each null counted as 0.
     */
    override fun hashCode(): Int {
        val a = CodeHelpers.hashWith(this.style, this.scope.hashCode() * 31, 31)
        val b = (this.density.hashCode() + a) * 31
        val c = this.font
        val aVal = (b + (if (c != null) c.hashCode() else 0)) * 31
        val bVal = ((CodeHelpers.hashFlag(CollectionMath.hashInt(this.color, aVal, 31), 31, this.moving) + this.isText) * 31 + this.maxLines) * 31
        val list = this.size
        val cVal = (bVal + (if (list != null) list.hashCode() else 0)) * 31
        val widthValue = this.width
        // 29791 is 31 cubed, the same factor as three 31 steps with nothing added between them.
        val dVal = (cVal + (if (widthValue != null) widthValue.hashCode() else 0)) * 29791
        val motionValue = this.motion
        return dVal + (if (motionValue != null) motionValue.hashCode() else 0)
    }

    /**
     * font, motion and width are compared by identity, so separately created lambdas make elements
     * unequal; identical objects share a hashCode, so equal elements always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextNodeElement) return false

        val element = other
        if (this.scope != element.scope) return false
        if (this.style != element.style) return false
        if (this.size != element.size) return false
        if (this.density != element.density) return false
        if (this.font !== element.font) return false
        if (this.motion !== element.motion) return false
        if (this.color != element.color) return false
        if (this.moving != element.moving) return false
        if (this.isText != element.isText) return false
        if (this.maxLines != element.maxLines) return false
        if (this.width !== element.width) return false

        return true
    }
}
