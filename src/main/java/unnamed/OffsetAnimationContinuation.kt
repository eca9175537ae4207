package unnamed

import kotlinx.coroutines.CoroutineScope

class OffsetAnimationContinuation(private val owner: ViewOwner, private val offsetX: Float, private val offsetY: Float) :
  suspend (CoroutineScope) -> Unit {
  /** As SwitchLambda2's kind 3 builds it, with the compiled block's completion slot (null: nothing waits on it). */
  constructor(owner: ViewOwner, offsetX: Float, offsetY: Float, completion: Any?) : this(owner, offsetX, offsetY)

  override suspend operator fun invoke(scope: CoroutineScope) {
    val component1: Float = offsetX
    val component2: Float = offsetY
    // Both floats are packed into one long, x in the high 32 bits
    val v0: Long = component1.toRawBits().toLong().shl(32) or
      (component2.toRawBits().toLong() and 0xffffffffL)
    // Masking y stops a negative pattern sign-extending over x; x=1f, y=0f gives
    // 0x3F80000000000000.
    OffsetAnimations.animateTo(owner.target, v0)
  }
}
