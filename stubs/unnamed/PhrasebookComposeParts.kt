// Stand-ins: the Compose internals PhrasebookScreenContent names under their short names. ik is Animatable (c its
// AnimationState pl), vk6 the Offset converter and visibility threshold, uk6 the effect that moves the animatable to
// its target and jz4 the block reading the animated value; dp2, nh, wc2, bl7, al7 and ab7 are the paragraph holder,
// AndroidParagraphIntrinsics, FontFamily.Resolver, a TypefaceResult, its immutable form and the typeface tracker; qt6 is
// SpanStyle and yc2 the TypefaceSpan set with its typeface; ae6 (RowScope: mq3 is one), fb2 and yp4 are scopes and a value only passed on;
// e77 is the pointer input block (the tree's PointerInputHandler); ah7 a row item. The stand-in composer animates and
// lays out nothing, so the animation snaps to its target.
package unnamed

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class pl(@JvmField var value: Any?)

class ik(initial: Any?, @JvmField val converter: Any?, @JvmField val threshold: Any?, flags: Int) {
    @JvmField val c = pl(initial)
}

object vk6 {
    @JvmField val b: Any = "Offset"
    /** Offset(0.5f, 0.5f) packed. */
    @JvmField val c: Long = (java.lang.Float.floatToRawIntBits(0.5f).toLong() shl 32) or
        (java.lang.Float.floatToRawIntBits(0.5f).toLong() and 0xffffffffL)
}

class uk6(@JvmField val target: aw6, @JvmField val animatable: ik, completion: Any?, kind: Int) : zh2 {
    override fun u(p1: Any?, p2: Any?): Any? {
        animatable.c.value = target.value
        return kotlin.Unit
    }
}

class jz4(@JvmField val state: pl, @JvmField val kind: Int) : jh2 {
    override fun a(): Any? = state.value
}

class dp2(@JvmField val Y: Any?)

class nh(@JvmField val h0: Any?) {
    @JvmField var m0: ab7? = null
}

interface bl7

class al7(@JvmField val X: Any?) : bl7

class ab7(result: bl7, @JvmField val next: ab7?) {
    @JvmField val Z: Any? = (result as? al7)?.X
}

class wc2 {
    /** resolve(family, weight, style, synthesis): the platform typeface of a generic family's name, bold from 600. */
    fun b(family: Any?, weight: vd2, style: Int, synthesis: Int): bl7 {
        val bold = weight.weight >= 600
        val flags = if (bold && style == 1) Typeface.BOLD_ITALIC else if (bold) Typeface.BOLD else if (style == 1) Typeface.ITALIC else Typeface.NORMAL
        val name = (family as? GenericFamily)?.name
        return al7(if (name != null) Typeface.create(name, flags) else Typeface.defaultFromStyle(flags))
    }
}

class qt6(@JvmField val f: vc2?, @JvmField val c: vd2?, @JvmField val d: Value?, @JvmField val e: Value?) {
    /** FontStyle and FontSynthesis, a their value. */
    class Value(@JvmField val a: Int)
}

class yc2(@JvmField val kind: Int, @JvmField val typeface: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(tp: TextPaint) {
        tp.typeface = typeface
    }

    override fun updateMeasureState(tp: TextPaint) {
        tp.typeface = typeface
    }
}

interface ae6

interface fb2

interface yp4

class e77(@JvmField val scope: d91, @JvmField val pointerState: cx4, @JvmField val key: cw4, @JvmField val latest: cx4) :
    PointerInputHandler()

class ah7(@JvmField val b: Any?)
