package unnamed

/** What the image translation task's page shows, as TranslationTaskManager publishes it. */
data class UiState2(
    val loaded: Boolean = false,
    val enabled: Boolean = false,
    val task: ImageTranslationTask? = null,
    val taskStatus: ImageTaskStatus = ImageTaskStatus.Idle,
    val error: ErrorCategory? = null,
    val items: List<TranslationItem2> = emptyList(),
    val overallStatus: OverallStatus = OverallStatus.Waiting,
    /** The settings a capture of this state goes through its pipeline with (MultiStepCoroutine kind 5); none set here. */
    @JvmField val captureSettings: Any? = null,
) {
    /** Whether the task is being created, uploaded, polled or saved (the image screen's "translating"). */
    val translating: Boolean
        get() = taskStatus == ImageTaskStatus.Creating || taskStatus == ImageTaskStatus.Uploading ||
            taskStatus == ImageTaskStatus.Polling || taskStatus == ImageTaskStatus.Saving
}

/** One block of a task's frame with where its translation stands (Skipped: the pipeline doesn't translate it). */
data class TranslationItem2(
    val block: Block,
    val state: TranslationState,
    val translatedText: String? = null,
    val errorMessage: String? = null,
)

/** How a frame result went onto a task's snapshot, by ordinal: applied; not modified or stale (kept); invalid or another frame's. */
enum class ApplyResult { Applied, NotModified, Stale, Invalid, OtherFrame }

/**
 * A task's last frame ([primary]) and its items ([secondary]). A frame result applies when it is valid and either the
 * first frame or a later revision of the same frame; a not-modified answer for the held revision keeps it.
 */
class FrameSnapshot {
    var primary: FrameResponse? = null
        private set
    var secondary: List<TranslationItem2> = emptyList()
        private set

    fun applyUpdate(result: FrameResult): ApplyResult {
        val current = primary
        return when (result) {
            is NotModifiedResult -> when {
                current == null || result.frameId != current.frameId -> ApplyResult.OtherFrame
                result.resultRevision == current.resultRevision -> ApplyResult.NotModified
                else -> ApplyResult.Invalid
            }
            is FrameResponse -> when {
                !result.valid -> ApplyResult.Invalid
                current != null && result.frameId != current.frameId -> ApplyResult.OtherFrame
                current != null && result.resultRevision <= current.resultRevision -> ApplyResult.Stale
                else -> {
                    primary = result
                    secondary = itemsOf(result)
                    ApplyResult.Applied
                }
            }
        }
    }

    fun reset() {
        primary = null
        secondary = emptyList()
    }

    private fun itemsOf(frame: FrameResponse): List<TranslationItem2> {
        val entries = frame.translations.associateBy { it.blockId }
        return frame.blocks.sortedBy { it.readingOrder }.map { block ->
            val entry = entries[block.blockId]
            val state = when {
                block.decision != StageKind.Translate -> TranslationState.Skipped
                entry == null || entry.status == EntryStatus.Pending -> TranslationState.Pending
                entry.status == EntryStatus.Succeeded -> TranslationState.Translated
                else -> TranslationState.Failed
            }
            TranslationItem2(block, state, entry?.translatedText, entry?.errorCode)
        }
    }
}

/** The task copy TranslationTaskManager makes as it records each step. */
fun ImageTranslationTask.copy(
    createAttempted: Boolean = this.createAttempted,
    uploadAttempted: Boolean = this.uploadAttempted,
    finishAttempted: Boolean = this.finishAttempted,
    session: ImageAsset? = this.session,
    snapshot: FrameResponse? = this.snapshot,
): ImageTranslationTask = ImageTranslationTask(
    requestId, imageRequestId, finishRequestId, sequence, contentSha256, sourceBytes, createdAt, focusRect,
    createAttempted, uploadAttempted, finishAttempted, session, snapshot,
)

/** TranslationTaskManager's result context: a guard that always holds. */
object DefaultResultContext : Action {
    override fun invoke(): Any = true
}

/** The guard of one run of a task manager (kind 1): true while no later start, cancel or close came and it is enabled. */
class RequestIdCallback(private val run: Long, private val manager: TranslationTaskManager, private val kind: Int) : Action {
    override fun invoke(): Any = manager.isCurrentRun(run)
}

/**
 * A run of the image translation session's parts, by kind. 1, a task manager's run (TranslationTaskManager.start): the
 * phase body after the cancelled previous run, under the run's guard. 5, a feature session's check
 * (FeatureSession.recheck): after the cancelled previous check, the session's own check, then its check step, while
 * the check's generation holds.
 */
class FeedbackCoroutine(
    private val previous: kotlinx.coroutines.Job?,
    private val owner: Any,
    private val guard: Action,
    private val body: Any,
    private val generation: Long,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    constructor(previous: kotlinx.coroutines.Job?, manager: TranslationTaskManager, guard: Action, body: suspend (ImageTranslationService, Action) -> Unit, run: Long) :
        this(previous, manager, guard, body, run, null, 1)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? {
        when (kind) {
            1 -> (owner as TranslationTaskManager).runPhase(previous, guard, body as suspend (ImageTranslationService, Action) -> Unit)
            // The check step (CoroutineTask 20) takes the check's guard as its isActive.
            5 -> (owner as SessionCheck).runCheck(previous, guard) { (body as suspend (Any?) -> Any?).invoke(guard) }
            else -> error("No run of kind $kind")
        }
        return Unit
    }
}

/** A feature session's check run, as FeedbackCoroutine kind 5 calls it (FeatureSession). */
interface SessionCheck {
    suspend fun runCheck(previous: kotlinx.coroutines.Job?, guard: Action, step: suspend () -> Any?)
}
