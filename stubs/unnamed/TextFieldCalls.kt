// Stand-in: Compose foundation's BasicTextField (z50.a) and Material's TextField (fm5.c) under their short names, with
// the types their calls name: yt7 VisualTransformation, di3 KeyboardActions, et6 a Brush (a cursor's), h67 the
// TextFieldColors, ho6 the field's shape, ai2 kotlin's Function (what a Function0, Function1 or Function2 is). The
// stand-in composer shows the field by its value under the modifier's tag, typing calling the change action
// (NodeUtils.textField); none of the other types does any work here.
package unnamed

interface ai2 : AccessibilityActionType

interface yt7

/** KeyboardActions: the ime actions a field is given (the search fields give onSearch; the defaults' bits leave the others out). */
class di3 @JvmOverloads constructor(
    @JvmField val onDone: lh2? = null, @JvmField val onGo: lh2? = null, @JvmField val onSearch: lh2? = null, defaults: Int = 0,
)

class et6() {
    /** SolidColor(color): the cursor brush an outlined field builds from its colours (ProfileSubmitContent). */
    constructor(color: Long) : this() { a = color }

    /** A solid brush's colour (a cursor's): Color.Unspecified where the field gives none. */
    @JvmField var a: Long = 16L

    /** Brush.applyTo: the paint takes the brush's colour at the alpha given (the size matters to no solid brush). */
    fun a(alpha: Float, size: Long, paint: Shader2) = paint.setColor(a, alpha)
}

class h67 {
    /** The cursor's colour: Color.Unspecified, as the stand-in gives no colours. */
    @JvmField val i: Long = 16L
}

class ho6

object z50 {
    @JvmStatic
    fun a(value: String?, onValueChange: lh2?, modifier: qs4?, enabled: Boolean, textStyle: f97?, keyboardOptions: ei3?,
          keyboardActions: di3?, singleLine: Boolean, maxLines: Int, minLines: Int, transformation: yt7?, onTextLayout: lh2?,
          interactionSource: cw4?, cursorBrush: et6?, decorationBox: bi2?, composer: sj2, changed: Int, changed1: Int,
          defaults: Int) {
        // Bit 8 of defaults: enabled was omitted, so it is true.
        NodeUtils.textField(value, onValueChange, null, modifier, (defaults and 8) != 0 || enabled, singleLine, maxLines,
            false, null, null, transformation, keyboardOptions, keyboardActions, null, composer, changed, changed1, 0)
    }
}

object fm5 {
    @JvmStatic
    fun c(value: String?, onValueChange: lh2?, modifier: qs4?, enabled: Boolean, textStyle: f97?, label: zh2?,
          placeholder: zh2?, transformation: yt7?, keyboardOptions: ei3?, keyboardActions: di3?, singleLine: Boolean,
          maxLines: Int, minLines: Int, shape: ho6?, colors: h67?, composer: sj2, changed: Int, changed1: Int, defaults: Int) {
        NodeUtils.textField(value, onValueChange, label, modifier, (defaults and 8) != 0 || enabled, singleLine, maxLines,
            false, null, null, transformation, keyboardOptions, keyboardActions, null, composer, changed, changed1, 0)
    }
}
