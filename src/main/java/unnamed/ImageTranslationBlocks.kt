package unnamed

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

    /** The page crop's (TaskContinuation kind 18) edge length in pixels: two normalized points scaled to the page. */
    @JvmStatic
    fun scaledDistance(maxX: Double, maxY: Double, x1: Float, y1: Float, x2: Float, y2: Float): Double =
        Math.hypot((x2 - x1) * maxX, (y2 - y1) * maxY)

    /** A grayscale page's pixel (0..255) at column x, row y. */
    @JvmStatic
    fun pixelAt(image: GrayscaleImage, x: Int, y: Int): Int = image.buffer.get(y * image.stride + x).toInt() and 0xff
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
    private val owner: ImageTranslationTaskStore,
    private val isCurrent: () -> Boolean,
    private val block: (Any?) -> Any?,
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
    private val owner: ImageTranslationTaskStore,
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
 * The image translation store's own block of kind 4: replaces the key's task record with state (executeTask). The
 * per-key cleanup and prepare's load of a task no older than seven days are CacheExpiryContinuation's variants 0 and 1.
 */
class TaskStoreBlock(
    private val owner: ImageTranslationTaskStore,
    private val taskId: String,
    private val state: ImageTranslationTask?,
    completion: Continuation<*>?,
    private val kind: Int,
) : ImageTaskAction() {
    override suspend fun run(): Any? = when (kind) {
        4 -> owner.saveTask(taskId, state!!)
        else -> error("No image task block of kind $kind")
    }
}

/**
 * createTask's block: a new task for a prepared photo. Refused while the key holds a task, or when the photo isn't the
 * task's (its SHA-256 and size) or is closed; the key's earlier assets are removed, then the photo's bytes are stored as
 * the task's source (from a copy, wiped after) and the task's record is written, the guard checked between the steps.
 */
class CreateTaskBlock(
    private val owner: ImageTranslationTaskStore,
    private val taskId: String,
    private val state: ImageTranslationTask,
    private val frame: ResultData,
    private val isCurrent: () -> Boolean,
    completion: Continuation<*>?,
) : ImageTaskAction() {
    /** SaveStateLambda's form: the guard as the task manager holds it (an Action answering a Boolean). */
    constructor(owner: ImageTranslationTaskStore, taskId: String, state: ImageTranslationTask, frame: ResultData, isCurrent: Action) :
        this(owner, taskId, state, frame, { isCurrent.invoke() as Boolean }, null)

    override suspend fun run(): Any? {
        require(owner.loadTask(taskId) == null) { "Image task already stored" }
        require(!frame.invalid && frame.contentSha256 == state.contentSha256 && frame.bytes.size == state.sourceBytes)
        owner.storage.deleteAssets(MpegTables.keyFor(taskId))
        owner.checkContext(isCurrent, Continuation<Any?>(coroutineContext) {})
        val bytes = frame.bytes.copyOf()
        try {
            owner.storage.write(owner.buildSourceId(taskId, state), bytes.size.toLong(), 12_582_912L, true) { it.write(bytes) }
        } finally {
            bytes.fill(0)
        }
        owner.checkContext(isCurrent, Continuation<Any?>(coroutineContext) {})
        owner.saveTask(taskId, state)
        return Unit
    }
}
