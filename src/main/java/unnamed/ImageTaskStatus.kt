package unnamed

import cn.brisarel.mobile.R

/** Where an image translation task stands, as TranslationTaskManager and FeatureSession set it, with the text the result page shows for it. */
enum class ImageTaskStatus(@JvmField val label: Int) {
    Idle(R.string.image_task_status_idle),
    Restoring(R.string.image_task_status_restoring),
    Creating(R.string.image_task_status_creating),
    Uploading(R.string.image_task_status_uploading),
    Polling(R.string.image_task_status_polling),
    Saving(R.string.image_task_status_saving),
    Result(R.string.image_task_status_result),
    Paused(R.string.image_task_status_paused),
    Clearing(R.string.image_task_status_clearing),
    /** A restored task with no result to poll, or whose clearing was under way: it waits for a retry (RetryStateContinuation kind 1). */
    AwaitingRetry(R.string.image_task_status_awaiting_retry),
}
