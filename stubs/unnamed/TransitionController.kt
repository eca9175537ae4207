// Stand-in: Compose animation's Transition under the name TransitionController, with the members seeking sets: the
// target state, the play time (nanoseconds) and the fraction a seek starts from; the stand-in draws no frames. A snap
// (AnimateToValueSuspend, which calls it CoroutineState) sets the target as setCurrentValue and the fraction as setSnapMode.
package unnamed

class TransitionController(initial: Any?) {
    var target: Any? = initial
    var playTimeNanos = 0L
    var fraction = 0f

    fun updateTarget(target: Any?) {
        this.target = target
    }

    fun setPlayTime(nanos: Long) {
        playTimeNanos = nanos
    }

    fun resetFraction(fraction: Float) {
        this.fraction = fraction
    }

    fun setCurrentValue(target: Any?) = updateTarget(target)

    fun setSnapMode(fraction: Float) = resetFraction(fraction)

    /** The transition's end: with no frames there is nothing left to settle. */
    fun endSnap() {
    }
}
