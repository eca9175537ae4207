/*
 * Runs one of two warmup tasks from the owner's content: variant 0 runs primaryTask, and any other
 * value runs secondaryTask.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ResourceWarmupContinuation(private val owner: ResourceWarmupHost, private val variant: Int) :
  suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val view: WarmupTasks = owner.content
    when (variant) {
      0 -> view.primaryTask.run()
      else -> view.secondaryTask.run()
    }
  }
}
