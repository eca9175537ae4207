/*
 * Calls host with source and with timing's position wrapped in PackedPosition; both variant
 * branches make the same call, so variant does not change the outcome.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class TimedWaitContinuation(
  private val host: suspend (CoroutineState, PackedPosition) -> Any?,
  private val source: CoroutineState,
  private val timing: Job3,
  private val variant: Int
) : suspend (CoroutineScope) -> Unit {

  override suspend operator fun invoke(scope: CoroutineScope) {
    when (variant) {
      0 -> host(source, PackedPosition(timing.position))
      else -> host(source, PackedPosition(timing.position))
    }
  }
}
