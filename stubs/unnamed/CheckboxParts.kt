// Stand-in: Material 3's checkbox pieces under the names its checkbox (AppUtils.Checkbox, CheckboxBox,
// TriStateCheckbox) uses; nothing is drawn. CheckboxColors: the checkmark (a checked, b unchecked), box (c checked,
// d unchecked, e, f and g disabled checked, unchecked and indeterminate) and border colours (h checked, i unchecked,
// j, k and l disabled checked, unchecked and indeterminate), packed as Compose colours. CheckboxStroke: Compose's
// Stroke draw style (width, miter, cap, join; a set bit of defaults keeps that argument's default). CheckboxToggle: the
// click action a two-state checkbox gets, which hands its change callback the opposite of checked.
package unnamed

class CheckboxColors(
    @JvmField val a: Long,
    @JvmField val b: Long,
    @JvmField val c: Long,
    @JvmField val d: Long,
    @JvmField val e: Long,
    @JvmField val f: Long,
    @JvmField val g: Long,
    @JvmField val h: Long,
    @JvmField val i: Long,
    @JvmField val j: Long,
    @JvmField val k: Long,
    @JvmField val l: Long,
) {
    companion object {
        /** The spec a box colour animates with (it reaches its target at once here, as CheckboxTransition.kt says). */
        fun a(state: CheckState, composer: Composer): AnimationSpecHolder = AnimationSpecHolder(if (state == CheckState.Off) 100 else 50)
    }
}

class CheckboxStroke(width: Float, miter: Float, cap: Int, join: Int, defaults: Int) {
    @JvmField val width: Float = if (defaults and 1 != 0) 0.0f else width
    @JvmField val miter: Float = if (defaults and 2 != 0) 4.0f else miter
    @JvmField val cap: Int = if (defaults and 4 != 0) 0 else cap
    @JvmField val join: Int = if (defaults and 8 != 0) 0 else join
}

class CheckboxToggle(private val onCheckedChange: lh2, private val checked: Boolean, private val kind: Int) : jh2 {
    override fun a(): Any? = onCheckedChange.b(!checked)
}
