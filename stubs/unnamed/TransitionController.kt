// Stand-in: Compose animation's Transition under the name TransitionController, with the members seeking sets: the
// target state, the play time (nanoseconds) and the fraction a seek starts from; the stand-in draws no frames.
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
}
