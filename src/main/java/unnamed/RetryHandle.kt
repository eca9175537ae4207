package unnamed

/**
 * A legal task's action row (LegalComposableLambda case 1, whose click is MultiStepAction kind 2): which action it is.
 * NONE does nothing; SELECT, REMOVE, REFRESH and DISMISS run the row's four actions in that order, COPY puts the task's
 * result text on the clipboard.
 */
class RetryHandle(@JvmField val type: TaskActionType)

enum class TaskActionType { NONE, SELECT, REMOVE, REFRESH, COPY, DISMISS }
