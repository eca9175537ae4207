// Stand-in: Compose UI's FocusEnterExitScope under its short name po0: the direction focus moves in (a) and whether a
// focus target's enter or exit handler cancelled the move (b).
package unnamed

class po0(@JvmField val a: Int) {
    @JvmField
    var b = false
}
