/*
 * A modifier element that creates a BoundsElement and copies frame and onSizeChanged into it on
 * update. getPayload builds a fresh LayoutConfig with frame set and lets the callback fill in the
 * rest. Equality compares the callback by identity, so a new lambda instance counts as a change.
 */
package unnamed

import unnamed.ModifierBase as ModifierNodeElement2

class PdfPageSource(
    val onSizeChanged: (LayoutConfig) -> Unit,
    val frame: Boolean
) : ModifierNodeElement2(), LayoutConfigProvider {
    /**
     * The second constructor argument is always false here.
     */
    override fun create(): Element = BoundsElement(frame, false, onSizeChanged)

    override fun update(element: Element) {
        element as BoundsElement
        element.frame = frame
        element.onSizeChanged = onSizeChanged
    }

    override fun getPayload(): LayoutConfig {
        val modifierNameSpecs = LayoutConfig()
        modifierNameSpecs.frame = frame
        onSizeChanged.invoke(modifierNameSpecs)
        return modifierNameSpecs
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PdfPageSource) return false
        return frame == other.frame && onSizeChanged === other.onSizeChanged
    }

    override fun hashCode(): Int {
        val result = frame.hashCode() * 31
        return onSizeChanged.hashCode() + result
    }
}
