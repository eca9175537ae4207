/*
 * Runs one of three actions picked by the variant given at construction: 0 passes config and host
 * to ScopeHolder, 1 wraps the host in one task for Preconditions2, and any other value builds four
 * host-bound tasks for Layouts.detect.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ActionRunnerContinuation(
  private val config: ProfileLoader,
  private val host: ProfileSource,
  @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
  private val variant: Int
) : suspend (CoroutineScope) -> Unit {

  override suspend operator fun invoke(scope: CoroutineScope) {
    when (variant) {
      0 -> {
        ScopeHolder.handle(config, host)
      }

      1 -> {
        val step = ActionTask2(host, null, 1)
        Preconditions2.execute(config, step)
      }

      else -> {
        val step = UaTask(host, 0)
        val v0: VaTask = VaTask(host, 0)
        val v1: VaTask = VaTask(host, 1)
        val h: CallbackBox = CallbackBox(7, host)
        Layouts.detect(config, step, v0, v1, h)
      }
    }
  }
}
