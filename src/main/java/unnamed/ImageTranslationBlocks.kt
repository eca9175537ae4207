package unnamed

import java.time.Duration
import java.time.Instant
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * The owner hash the image translation store keeps an account's task under: "sha256:" and the hex SHA-256 of the
 * account's user id (the key the image translation features are selected by), as the audio tasks name their owner.
 */
object MpegTables {
    @JvmStatic
    fun keyFor(userId: String): String = "sha256:" + QuickLoginTag.computeSha256Tag(userId)
}

/** The image translation store's guard of kind 12: the per-key cleanup (processImage) runs whatever session is current. */
class TaskSupplier(private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = when (kind) {
        12 -> true
        else -> error("No guard of kind $kind")
    }
}

/**
 * A block of the image translation store that runWithContext runs (an ActionSource: called with its continuation, as
 * a suspend block of no argument).
 */
abstract class ImageTaskAction : ActionSource {
    abstract suspend fun run(): Any?

    @Suppress("UNCHECKED_CAST")
    override fun invoke(continuation: Any?): Any? =
        this::run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/**
 * runWithContext's body on the store's dispatcher: under the store's lock, the caller's guard is checked against the
 * running coroutine (a cancelled one throws, a changed session fails), then the block runs.
 */
class ContextBlock(
    private val owner: ImageTranslationTask2,
    private val isCurrent: () -> Boolean,
    private val block: ActionSource,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = owner.lock.withLock {
        owner.checkContext(isCurrent, Continuation<Any?>(coroutineContext) {})
        (block as suspend () -> Any?).invoke()
    }
}

/**
 * storeTask's block: the task's source image read back from the store as its frame (request id, sequence, focus
 * rectangle); keep holds the frame as soon as it exists, so a failure closes it. A source whose SHA-256 differs from the
 * task's fails.
 */
class StoreBlock(
    private val owner: ImageTranslationTask2,
    private val taskId: String,
    private val state: ImageTranslationTask,
    private val keep: JobHolder,
    completion: Continuation<*>?,
) : ImageTaskAction() {
    override suspend fun run(): Any? {
        val bytes = owner.readBytes(owner.buildSourceId(taskId, state), MAX_SOURCE_BYTES)
        try {
            val frame = ResultData(state.imageRequestId, state.sequence, bytes, state.focusRect)
            keep.value = frame
            require(frame.contentSha256 == state.contentSha256) { "Image task source changed" }
            return frame
        } finally {
            bytes.fill(0)
        }
    }

    private companion object {
        const val MAX_SOURCE_BYTES = 12_582_912
    }
}

/**
 * The image translation store's own blocks by kind: 0 removes the key's task, its record and source image (the per-key
 * cleanup); 1 loads the key's task, removing one created more than seven days ago (prepare); 4 replaces the key's task
 * record with state (executeTask).
 */
class TaskStoreBlock(
    private val owner: ImageTranslationTask2,
    private val taskId: String,
    private val state: ImageTranslationTask?,
    completion: Continuation<*>?,
    private val kind: Int,
) : ImageTaskAction() {
    override suspend fun run(): Any? = when (kind) {
        0 -> owner.storage.deleteAssets(MpegTables.keyFor(taskId))
        1 -> owner.loadTask(taskId)?.takeUnless {
            Duration.between(it.createdAt, Instant.now()) > Duration.ofDays(7)
        } ?: null.also { owner.storage.deleteAssets(MpegTables.keyFor(taskId)) }
        4 -> owner.saveTask(taskId, state!!)
        else -> error("No image task block of kind $kind")
    }
}
