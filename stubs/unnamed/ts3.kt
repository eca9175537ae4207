// Stand-in: the scrolling node ScrollStateElement makes, under its short name ts3: the scroll state (r0), fling
// behaviour (s0), orientation (t0) and reversed direction (u0) its element gives it; R0 makes its scroll direction
// again when the reversal changes. The stand-in takes no input, so nothing scrolls.
package unnamed

class ts3(
    @JvmField var r0: jh2,
    @JvmField var s0: ps3,
    @JvmField var t0: qe5,
    @JvmField var u0: Boolean,
) : Element() {
    fun R0() {
        invalidate()
    }
}
