package unnamed

/**
 * The image translation session's task runs that ActionDispatcher3 binds as FeatureSession's retry (kind 14: this kind
 * 2, the stored task loaded again) and discard (kind 15: kind 0, the current task cleared, its server session finished),
 * run by the session's TranslationTaskManager.start.
 */
class BackupTask(private val manager: TranslationTaskManager, private val continuation: Any?, private val kind: Int) :
    suspend (ImageTranslationService, Action) -> Unit {
    override suspend fun invoke(service: ImageTranslationService, guard: Action) {
        if (kind == 2) {
            manager.restoreStored(guard)
        } else {
            val task = manager.state.value.task ?: return
            manager.clearTask(service, task, guard)
        }
    }
}
