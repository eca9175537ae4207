package unnamed

import java.io.File
import java.io.IOException
import kotlin.coroutines.Continuation
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * AssetStore.writeAsset's block (run on the store's dispatcher): the source encrypted into a temporary file beside the
 * asset's, then moved in place under the store's lock; it gives the stored asset's info.
 */
class StoreAssetBlock(
    private val store: AssetStore,
    private val ref: EncryptedAssetKey,
    private val limit: Long,
    private val declaredSize: Long?,
    private val openSource: ImageImportSource,
    completion: Continuation<*>?,
) : ScopeBlock {
    override suspend fun run(scope: CoroutineScope): Any? {
        val normalized = EncryptedAssetCodec.normalizeKey(ref)
        val file = store.assetFile(normalized)
        val dir = file.parentFile!!
        if (!dir.isDirectory && !dir.mkdirs()) throw IOException("Unable to create encrypted asset directory")
        val temp = File.createTempFile("asset-", ".tmp", dir)
        try {
            AssetStore.encryptToFile(store, temp, normalized, declaredSize, limit, openSource)
            synchronized(store.sixth!!) {
                if (!temp.renameTo(file)) throw IOException("Unable to store encrypted asset")
            }
        } finally {
            temp.delete()
        }
        return store.assetInfo(normalized)
    }
}

/** AssetStore.importImage's cleanup: a partly stored asset removed after a failed import. */
class CleanupBlock(private val store: AssetStore, private val asset: EncryptedAssetKey, completion: Continuation<*>?, mask: Int) :
    ScopeBlock {
    override suspend fun run(scope: CoroutineScope): Any? {
        store.deleteAsset(asset)
        return Unit
    }
}

/** The task submit's remote calls: a block run as the signed-in session allows it (the task page's runAuthorized). */
object RemoteCalls {
    @JvmStatic
    suspend fun call(manager: AuthorizedSession, tag: String?, block: suspend () -> Any?): Any? = runAuthorized(manager, tag, block)
}

/** The tier options a load gave, as the task page lists them (normalizeOptions). */
object OptionLists {
    @JvmStatic
    fun prepare(options: List<*>): List<cn.brisarel.mobile.core.model.TierOption> = normalizeOptions(options)
}

/** A task put to submit: its kind, the tier option chosen, the references and attachments and their stored records. */
data class TaskDraft(
    val taskSpec: UserTask,
    val selectedOption: cn.brisarel.mobile.core.model.TierOption?,
    val references: List<Any?>,
    val attachments: List<Any?>,
    val attachmentRecords: List<Any?>,
)

/** A draft refused before any remote call: the ids of its attachments that failed verification. */
class InvalidAttachmentsException(val attachmentIds: Set<Any?>) : IllegalStateException("Invalid attachments")

/** A draft that no longer matches the server: the refreshed draft (its option or references updated) and the options. */
class TaskOutdatedException(val draft: TaskDraft, val options: List<*>) : IllegalStateException("Task outdated")

/** Why a submit was refused. */
sealed class RejectReason

class TierUnavailable private constructor() : RejectReason() {
    companion object {
        @JvmField val INSTANCE = TierUnavailable()
    }
}

class ReferencesMissing private constructor() : RejectReason() {
    companion object {
        @JvmField val INSTANCE = ReferencesMissing()
    }
}

class SubmissionDenied private constructor() : RejectReason() {
    companion object {
        @JvmField val INSTANCE = SubmissionDenied()
    }
}

class TaskRejectedException(val reason: RejectReason) : IllegalStateException("Task rejected: " + reason::class.simpleName)

/** A reference a task cites, by its id. */
interface ReferenceItem {
    val id: String
}

/** A reference's identity, as a submit matches the draft's references against the pages fetched. */
data class ReferenceKey(val id: String)

/** The official references, a page at a time from a cursor (null: the first page). */
interface ReferenceRepository {
    suspend fun fetchPage(cursor: String?): ReferencePage
}

/**
 * The capture node's watch on a request's capture future (AnnotationDeserializer of kind 14 in startRequest): a capture
 * that fails or is cancelled before its image comes drops the request from the node, so the next one can start.
 */
class CaptureAbortWatch(private val node: AssetStore, private val request: PendingCapture) {
    fun onFailure(error: Throwable) {
        Threads.checkMainThread()
        if (node.first === request) {
            android.util.Log.w("CaptureNode", "request aborted, id=" + request.requestId, error)
            node.first = null
        }
    }
}

@Suppress("UNUSED_PARAMETER")
fun AnnotationDeserializer(kind: Int, node: AssetStore, request: PendingCapture, retry: Boolean) =
    CaptureAbortWatch(node, request)

/** FutureListener of kind 0: run once [future] is done, it hands a failure or cancellation on to [watch]. */
@Suppress("UNUSED_PARAMETER")
fun FutureListener(kind: Int, future: java.util.concurrent.Future<*>, watch: CaptureAbortWatch) = Runnable {
    try {
        future.get()
    } catch (e: java.util.concurrent.ExecutionException) {
        watch.onFailure(e.cause ?: e)
    } catch (e: CancellationException) {
        watch.onFailure(e)
    }
}

/*
 * The parts AssetStore's client (variant 4) and upload (variant 3) roles are built from; their constructors only hold
 * them, and no file reads a member of them yet.
 */
interface ClientConfig
interface ClientState
interface ClientStore
interface ClientHooks
interface RemoteSource
interface KeyProvider
interface TimeProvider
interface UploadQueue

/** The image import's refusals, which importImage maps to an ImportException's reason: a source past the byte limit, */
class SourceTooLargeException : IOException("Image source exceeds the size limit")

/** an image whose edge is past the largest dimension allowed, */
class DimensionLimitException : IOException("Image dimensions exceed the limit")

/** and one with more pixels than allowed. */
class PixelLimitException : IOException("Image pixel count exceeds the limit")
