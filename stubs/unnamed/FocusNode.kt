// Stand-in: Compose UI's focus target node (FocusTargetNode) under a renamed name: the focusability and focus-change
// callback it is made with (IdentityNodeElement makes one with both left at their defaults); the stand-in moves no focus.
// As the owner's focused-rect lookup reads it: node (the node itself) and isFocusable (whether it is attached: the
// stand-in composer attaches none), its focus state (never focused here) and its bounds relative to an ancestor's
// (the stand-in lays nothing out, so an empty rect); W0, its focus state as an ic2 (inactive).
package unnamed

class FocusNode(@JvmField val focusability: Int, @JvmField val onFocusChange: Any?, defaults: Int) : Element() {
    @JvmField val node: FocusNode = this

    @JvmField var isFocusable = false

    fun focusState(): FocusState = object : FocusState {
        override fun isFocused() = false

        override fun hasFocusedChild() = false
    }

    fun fetchBounds(ancestor: RectF2?): RectF2 = RectF2(0f, 0f, 0f, 0f)

    /** Its focus state: the stand-in moves no focus, so it stays inactive. */
    fun W0(): ic2 = ic2.Inactive
}
