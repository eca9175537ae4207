/*
 * Suspend lambda that saves a translation task for an action: it runs the persist step through the
 * owner's runner guarded by the action, awaits the action's pending work, resets the save
 * controller, marks the entry Saving, then saves.
 */
package unnamed

import unnamed.CreateTaskBlock as PersistTaskLambda
import unnamed.ImageTaskStatus as SyncStatus
import unnamed.TranslationTaskManager as ImageTranslationViewModel

class SaveStateLambda(
    val owner: ImageTranslationViewModel,
    val entry: ImageTranslationTask,
    val handler: ResultData,
) : suspend (ImageTranslationService, Action) -> Unit {
    override suspend fun invoke(service: ImageTranslationService, action: Action) {
        val runner = owner.taskRunner
        val taskId = owner.taskId
        runner.runGuarded(action, PersistTaskLambda(runner, taskId, entry, handler, action))
        owner.awaitPending(action)
        owner.saveController.reset()
        owner.updateStatus(entry, SyncStatus.Saving, null)
        owner.save(service, entry, action)
    }
}
