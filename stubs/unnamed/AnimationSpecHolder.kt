// Stand-in: a Compose animation spec under a renamed name: how long an animation of it runs (a tween's delay and
// easing, EventDispatcher kind 10's TimedSpec, don't change that).
package unnamed

class AnimationSpecHolder(@JvmField val durationMillis: Int) {
    constructor(durationMillis: Int, delayMillis: Int, easing: Any?) : this(durationMillis)
}
