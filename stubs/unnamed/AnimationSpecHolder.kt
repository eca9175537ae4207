// Stand-in: a Compose animation spec under a renamed name: how long an animation of it runs.
package unnamed

class AnimationSpecHolder(@JvmField val durationMillis: Int)
