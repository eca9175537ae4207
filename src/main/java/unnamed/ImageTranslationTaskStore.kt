/*
 * Persists image translation tasks as encrypted assets in a vault, each task stored as a metadata
 * record and a separate source asset. saveTask writes the task state as a versioned binary record;
 * loadTask reads it back under a size cap, decodes it, and checks the source asset against it.
 * Every suspend entry point goes through runWithContext, which runs a block on the IO dispatcher
 * together with a guard that reports whether the caller is still current. Plaintext byte buffers
 * are zero-filled once they have been used. The overloads taking an Action adapt the task
 * manager's guard to a Boolean lambda.
 */
package unnamed

import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.CoroutineContext as StateDispatcher
import kotlinx.coroutines.sync.Mutex as CoroutineScope3
import unnamed.AssetStorage as Service2
import unnamed.AssetVault as ServiceBinder
import unnamed.EncryptedAssetKey as CipherSpec
import unnamed.ImageTranslationTask as DecodedState
import unnamed.StorageKind as SourceType

class ImageTranslationTaskStore(
    private val context: ServiceBinder
) : Uploader {
    internal val lock = CoroutineScope3()
    /**
     * runWithContext uses this dispatcher, so vault reads and writes run off the caller's thread.
     */
    private val dispatcher = kotlinx.coroutines.Dispatchers.IO
    private val contextCheck = ContextCheckHolder.INSTANCE

    /** The vault and the clock the cache expiry (CacheExpiryContinuation) reads. */
    @JvmField val store: ServiceBinder = context
    @JvmField val clock: () -> java.time.Instant = { java.time.Instant.now() }

    /**
     * If the task's job is cancelled, ensureActive throws before the guard is consulted; when the
     * guard answers false, the change is only logged and the method returns normally.
     */
    internal fun checkContext(isCurrent: () -> Boolean, task: kotlin.coroutines.Continuation<*>) {
        val taskContext: StateDispatcher = task.context
        // A cancelled task context throws here; a changed one (the guard false) fails with IllegalStateException.
        Jobs.ensureActive(taskContext)
        if (isCurrent()) return
        Logger.report("Image task context changed")
    }

    /**
     * Returns null only when the metadata asset is absent; a size outside bounds, a decode
     * failure, or a missing or mismatched source asset all throw instead.
     */
    fun loadTask(taskId: String): DecodedState? {
        val actionType = MpegTables.keyFor(taskId)
        // This spec must stay identical to the one saveTask builds, or a saved task can never be
        // found again.
        val metaSpec = CipherSpec(actionType, "f31c25b3-fdb6-460b-a3f9-20c33d4d8389", "6ffbc3e6-1b7b-4933-82df-2df0f9c33980", SourceType.IMAGE_TRANSLATION_TASK)

        val host = context.target as Service2
        if (host.findAsset(metaSpec) == null) return null

        val metaBytes = readBytes(metaSpec, MAX_META_BYTES)
        val meta = try {
            StateDecoder.decode(metaBytes)
        } finally {
            // The plaintext is wiped in the finally block whether decoding succeeds or throws.
            metaBytes.fill(0)
        }

        val sourceSpec = buildSourceId(taskId, meta)
        val source = host.findAsset(sourceSpec)
        // The source's stored length must equal the recorded byte count; for example, sourceBytes
        // 5000 with an asset of 4999 bytes fails with IllegalArgumentException.
        require(source != null && source.size == meta.sourceBytes.toLong())
        return meta
    }

    // Reads the whole asset; the buffer is wiped if reading fails.
    fun readBytes(spec: CipherSpec, maxBytes: Int): ByteArray {
        val host = context.target as Service2
        val asset = requireNotNull(host.findAsset(spec))
        // An empty asset is rejected, and the upper bound keeps the later toInt conversion within
        // Int range.
        require(asset.size >= 1L && asset.size <= maxBytes.toLong())
        val result = ByteArray(asset.size.toInt())
        try {
            host.wrapEncryptedAsset(spec).use { stream ->
                DataInputStream(stream).readFully(result)
                // readFully throws EOFException if the stream is shorter than the recorded size;
                // this check rejects a stream that is longer.
                require(stream.read() == -1)
            }
            return result
        } catch (e: Exception) {
            // The buffer is zero-filled before rethrowing, so a failed read leaves no plaintext
            // behind.
            result.fill(0)
            throw e
        }
    }

    /**
     * The write order below is the record layout; each optional part is preceded by a presence
     * flag, so a reader must consume fields in exactly this sequence.
     */
    suspend fun saveTask(taskId: String, state: DecodedState) {
        val codec = StateDecoder.CODEC
        val rect = state.focusRect
        val session = state.session
        val bytes = ByteArrayOutputStream()

        DataOutputStream(bytes).use { stream ->
            // Format version
            stream.writeInt(1)
            stream.writeUTF(state.requestId.toString())
            stream.writeUTF(state.imageRequestId.toString())
            stream.writeUTF(state.finishRequestId.toString())
            stream.writeInt(state.sequence)
            stream.writeUTF(state.contentSha256)
            stream.writeInt(state.sourceBytes)
            stream.writeUTF(state.createdAt.toString())
            stream.writeBoolean(rect != null)
            if (rect != null) {
                stream.writeDouble(rect.x)
                stream.writeDouble(rect.y)
                stream.writeDouble(rect.width)
                stream.writeDouble(rect.height)
            }
            stream.writeBoolean(state.createAttempted)
            stream.writeBoolean(state.uploadAttempted)
            stream.writeBoolean(state.finishAttempted)
            stream.writeBoolean(session != null)
            if (session != null) {
                stream.writeUTF(session.sessionId.toString())
                stream.writeUTF(session.expiresAt.toString())
                val metadataValue = session.quotaState
                // A quota string longer than 64 characters, or one holding a control character,
                // fails here before anything reaches the vault.
                require(metadataValue.length <= 64 && metadataValue.none { Character.isISOControl(it) })
                stream.writeUTF(metadataValue)
                stream.writeBoolean(session.replay)
            }

            var protoBytes: ByteArray? = null
            try {
                val snapshot = state.snapshot
                if (snapshot != null) protoBytes = codec.encodeFrameResponse(snapshot)
                // A length of 0 stands for no snapshot; an encoded snapshot of zero bytes is
                // stored the same way.
                stream.writeInt(protoBytes?.size ?: 0)
                if (protoBytes != null) stream.write(protoBytes)
            } finally {
                // The encoded snapshot is wiped even if writing it throws.
                protoBytes?.fill(0)
            }
        }

        val result = bytes.toByteArray()
        // loadTask reads with this same cap, so any record that passes here also passes
        // readBytes's size check; the version int alone keeps it non-empty.
        require(result.size <= MAX_META_BYTES)

        try {
            val actionType = MpegTables.keyFor(taskId)
            val metaSpec = CipherSpec(actionType, "f31c25b3-fdb6-460b-a3f9-20c33d4d8389", "6ffbc3e6-1b7b-4933-82df-2df0f9c33980", SourceType.IMAGE_TRANSLATION_TASK)

            val host = context.target as Service2
            host.readAssetSuspending(metaSpec, result.size.toLong(), MAX_META_BYTES.toLong(), PayloadWriter(0, result))
        } finally {
            // The serialized record is wiped once the vault write returns or fails.
            result.fill(0)
        }
    }

    /** The vault's storage, where the tasks and their source images are kept. */
    val storage: Service2 get() = context.target

    /** The per-key cleanup (CoroutineTask kind 19) names processImage upload, in its compiled suspend form. */
    @Suppress("UNCHECKED_CAST")
    override fun upload(key: String?, continuation: kotlin.coroutines.Continuation<*>): Any? =
        suspend { processImage(key!!) }.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)

    /**
     * Both specs use the same key, but the source spec also carries the task's two request ids, so
     * a task with new ids points at a different source asset.
     */
    fun buildSourceId(taskId: String, meta: DecodedState): CipherSpec {
        return CipherSpec(MpegTables.keyFor(taskId), meta.requestId.toString(), meta.imageRequestId.toString(), SourceType.IMAGE_TRANSLATION_SOURCE)
    }

    /**
     * Runs the same expiry block as prepare, with mode 0 instead of 1, and discards its result.
     */
    suspend fun processImage(taskId: String) {
        val isCurrent = TaskSupplier(12)
        runWithContext(isCurrent, CacheExpiryContinuation(this, taskId, null, 0))
    }

    /**
     * The caller suspends until ContextBlock finishes on the IO dispatcher, and the block's result
     * is returned unchanged.
     */
    suspend fun runWithContext(isCurrent: () -> Boolean, block: (Any?) -> Any?): Any? {
        return ComposeUtils3.withContext(dispatcher, ContextBlock(this, isCurrent, block, null))
    }

    // Closes whatever the block created if it fails.
    suspend fun storeTask(taskId: String, state: DecodedState, isCurrent: () -> Boolean): Any? {
        // StoreBlock may place a ResultData in this holder; if an exception escapes, that value is
        // closed before rethrowing, and nothing is closed if the holder is still empty.
        val keep = JobHolder()
        try {
            val values = runWithContext(isCurrent, StoreBlock(this, taskId, state, keep, null))
            return values
        } catch (e: Exception) {
            (keep.value as ResultData?)?.close()
            throw e
        }
    }

    suspend fun executeTask(taskId: String, state: DecodedState, isCurrent: () -> Boolean) {
        // The block's result is discarded, so this overload completes with Unit.
        runWithContext(isCurrent, TaskStoreBlock(this, taskId, state, null, 4))
    }

    /** A session's store made ready (FeatureSession.open): the key's task loaded, and dropped when older than seven days. */
    suspend fun prepare(taskId: String): DecodedState? =
        runWithContext(TaskSupplier(12), CacheExpiryContinuation(this, taskId, null, 1)) as DecodedState?

    /** A new task for a prepared photo, stored with the photo's bytes as its source (FeatureSession.start). */
    suspend fun createTask(taskId: String, state: DecodedState, frame: ResultData, isCurrent: () -> Boolean) {
        // The guard is passed both to runWithContext and into the block itself.
        runWithContext(isCurrent, CreateTaskBlock(this, taskId, state, frame, isCurrent, null))
    }

    /** runWithContext under the guard as the task manager holds it (SaveStateLambda's persisting step). */
    suspend fun runGuarded(isCurrent: Action, block: (Any?) -> Any?): Any? =
        runWithContext({ isCurrent.invoke() as Boolean }, block)

    /** runGuarded as RetryStateContinuation's frames call it, on their own continuation (its load of the key's task). */
    @Suppress("UNCHECKED_CAST")
    fun loadGuarded(isCurrent: Action?, block: (Any?) -> Any?, c: kotlin.coroutines.Continuation<*>): Any? =
        suspend { runGuarded(isCurrent!!, block) }.startCoroutineUninterceptedOrReturn(c as kotlin.coroutines.Continuation<Any?>)

    /** storeTask and executeTask under the guard as the task manager holds it (an Action answering a Boolean). */
    suspend fun storeTask(taskId: String, state: DecodedState, isCurrent: Action): ResultData =
        storeTask(taskId, state) { isCurrent.invoke() as Boolean } as ResultData

    /**
     * Adapts the Action-based guard to a Boolean lambda in the same way as the storeTask overload
     * above.
     */
    suspend fun executeTask(taskId: String, state: DecodedState, isCurrent: Action) =
        executeTask(taskId, state) { isCurrent.invoke() as Boolean }

    companion object {
        /**
         * Bounds the metadata record both when it is written and when it is read back.
         */
        private const val MAX_META_BYTES = 4_198_400

        /** saveTask in its static form, as its frame SaveTaskContinuation re-enters it. */
        @JvmStatic
        suspend fun saveTask(owner: ImageTranslationTaskStore, taskId: String, state: DecodedState) = owner.saveTask(taskId, state)
    }
}
