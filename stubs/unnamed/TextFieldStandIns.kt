// Stand-in: the legacy text field's pieces that its semantics element (CoreTextFieldSemanticsModifier) holds, under
// their short names: gd7 TransformedText, ju3 LegacyTextFieldState, va5 OffsetMapping (w: originalToTransformed), q77 TextFieldSelectionManager
// (FocusTracker), u23 ImeOptions, ec2 FocusRequester; m81 the semantics node with the
// element's values (t0 to B0), and k81 the node's callback (kinds 0 and 4). The stand-in composer shows a text field by
// its value and change action (NodeUtils.textField), so none of these does any work here; ju3's layout (d, a
// TextLayoutResultProxy o87) and coordinates (c, LayoutCoordinates zo3) stay unset, as no text field is laid out.
package unnamed

class gd7

class ju3 {
    /** deletionPreviewHighlightRange and selectionPreviewHighlightRange (RangeValues, collapsed when nothing is previewed). */
    @JvmField val highlightRange: MutableValueState = StateFactory.mutableState(RangeValue(0L))
    @JvmField val previewRange: MutableValueState = StateFactory.mutableState(RangeValue(0L))

    /** highlightPaint and selectionBackgroundColor: what the selection and the previews are drawn with. */
    @JvmField val paint = PaintSpec()
    @JvmField var highlightColor: Long = ColorValue.UNSPECIFIED
    @JvmField var layoutResult: o87? = null
    @JvmField var layoutCoordinates: zo3? = null

    fun d(): o87? = layoutResult

    fun c(): zo3? = layoutCoordinates

    /** hasFocus: no field takes focus here. */
    fun b(): Boolean = false
}

interface va5 {
    /** originalToTransformed: the offset in the transformed text of an offset in the original. */
    fun w(offset: Int): Int
}

typealias q77 = FocusTracker

class u23

class ec2 {
    companion object {
        /** Two of FocusRequester's fixed requesters (Cancel and Default), which a focus handler's result is told by. */
        @JvmField val c = ec2()
        @JvmField val d = ec2()
    }
}

class m81 : Element() {
    @JvmField var t0: gd7? = null
    @JvmField var u0: y77? = null
    @JvmField var v0: ju3? = null
    @JvmField var w0: Boolean = false
    @JvmField var x0: Boolean = false
    @JvmField var y0: va5? = null
    @JvmField var z0: q77? = null
    @JvmField var A0: u23? = null
    @JvmField var B0: ec2? = null
}

/** The callback the selection manager is handed, bound to the semantics node; it has nothing to ask of the node here. */
class k81(@JvmField val node: m81, @JvmField val kind: Int) : jh2 {
    override fun a(): Any = am7.a
}
