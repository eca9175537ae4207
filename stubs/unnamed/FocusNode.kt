// Stand-in: Compose UI's focus target node (FocusTargetNode) under a renamed name: the focusability and focus-change
// callback it is made with (IdentityNodeElement makes one with both left at their defaults); the stand-in moves no focus.
package unnamed

class FocusNode(@JvmField val focusability: Int, @JvmField val onFocusChange: Any?, defaults: Int) : Element() {
    /** Its focus state: the stand-in moves no focus, so it stays inactive. */
    fun W0(): ic2 = ic2.Inactive
}
