package unnamed

import java.nio.file.AtomicMoveNotSupportedException
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.StandardCopyOption
import java.io.IOException
import kotlin.coroutines.Continuation
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The encrypted asset store's file mover (AssetStore.slot0, as EncryptedAssetImportContinuation calls it): a verified
 * temporary file moved over the asset's, atomically where the file system allows it.
 */
class FileMover : zh2 {
    override fun u(p1: Any?, p2: Any?): Any? {
        try {
            Files.move(p1 as Path, p2 as Path, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING)
        } catch (e: AtomicMoveNotSupportedException) {
            Files.move(p1 as Path, p2 as Path, StandardCopyOption.REPLACE_EXISTING)
        }
        return Unit
    }
}

/** AssetStore.importImage's cleanup: a partly stored asset removed after a failed import. */
class CleanupBlock(private val store: AssetStore, private val asset: EncryptedAssetKey, completion: Continuation<*>?, mask: Int) :
    ScopeBlock {
    override suspend fun run(scope: CoroutineScope): Any? {
        (store.fourth as ImportTarget).delete(asset)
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

/** The image import (AssetStore of variant 6): where the picked image is read from, as the import's options name it. */
interface ImportSource {
    fun open(options: ImportOptions): java.io.InputStream
}

/** The import's listener: held by the store; no file calls a member of it. */
interface ImportCallbacks

/** Where an imported image is stored, encrypted, under its key; a failed import's asset is deleted again. */
interface ImportTarget {
    fun write(ref: EncryptedAssetKey, size: Long, limit: Long, bytes: ByteArray)

    fun delete(ref: EncryptedAssetKey)
}

/** An image to import: its address and the kind of asset it is stored as. */
class ImportOptions(val uri: android.net.Uri, val kind: StorageKind)

/** The byte limit of an image source (kind 25): a source past it is refused. */
class SizePolicy(val kind: Int) {
    fun check(size: Long, limit: Long) {
        if (size > limit) throw SourceTooLargeException()
    }
}

/** The dimension limit of an image (kind 27): an edge past it, or more pixels than a bitmap can hold, is refused. */
class DimensionPolicy(val kind: Int) {
    fun check(width: Int, height: Int, maxDimension: Int) {
        if (width > maxDimension || height > maxDimension) throw DimensionLimitException()
        if (width.toLong() * height > Int.MAX_VALUE) throw PixelLimitException()
    }
}

/**
 * AssetStore.importImage's block (on the store's dispatcher): the source read within [maxBytes], its bounds decoded and
 * checked against [maxDimension], then stored as a new asset of the owner's [scope]; [created] holds the new key so that
 * a failed import can delete it.
 */
class ImportBlock(
    private val store: AssetStore,
    private val maxDimension: Int,
    private val maxBytes: Long,
    private val options: ImportOptions,
    private val ownerId: String,
    private val scope: String,
    private val created: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    completion: Continuation<*>?,
) : ScopeBlock {
    override suspend fun run(scope: CoroutineScope): Any? {
        val out = java.io.ByteArrayOutputStream()
        (store.first as ImportSource).open(options).use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val n = input.read(buffer)
                if (n < 0) break
                out.write(buffer, 0, n)
                (store.third as SizePolicy).check(out.size().toLong(), maxBytes)
            }
        }
        val bytes = out.toByteArray()
        val bounds = android.graphics.BitmapFactory.Options().apply { inJustDecodeBounds = true }
        android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw ImportException(ImportErrorCode.UNREADABLE_SOURCE)
        (store.fifth as DimensionPolicy).check(bounds.outWidth, bounds.outHeight, maxDimension)
        val ref = EncryptedAssetKey(ownerId, this.scope, java.util.UUID.randomUUID().toString(), options.kind)
        created.element = ref
        (store.fourth as ImportTarget).write(ref, bytes.size.toLong(), maxBytes, bytes)
        return ref
    }
}

/** The submit's settings (variant 9; the codec role holds one too): the client and tag the flag query runs as, and its flags. */
class ConfigBundle(val client: AuthorizedSession, val label: String, val flags: FlagStore)

/** The remote flags a submit asks before it goes out. */
interface FlagStore {
    suspend fun submissionAccepted(): Boolean
}

/** The flag query (kind 2), run as the bundle's client allows it: whether the server accepts the submission now. */
@Suppress("UNUSED_PARAMETER")
class FlagQuery(private val flags: FlagStore, completion: Continuation<*>?, val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = flags.submissionAccepted()
}

/** A task's request as it is submitted: its kind, the tier chosen, and the ids of its references and attachments. */
data class TaskRequests(
    val kind: cn.brisarel.mobile.core.model.UserTaskKind,
    val tier: Any?,
    val referenceIds: List<String>,
    val attachmentIds: List<String>,
) {
    companion object {
        @JvmStatic
        fun fromDraft(task: TaskDraft): TaskRequests = TaskRequests(
            task.taskSpec.kind,
            task.selectedOption?.tier,
            task.references.map { (it as ReferenceItem).id },
            task.attachments.map { (it as Attachment).id },
        )
    }
}

/** The status service's answer: its ok flag and HTTP status code. */
data class StatusResponse(val ok: Boolean, val code: Int)

/** A submit's outcome: the submission and the status it went out under. */
data class SubmitResult(val submission: TaskSubmission, val status: StatusResponse)

/** A task's attachment: its id, descriptor (its page count first, as "3 pages"), its parts' keys and its content hash. */
data class Attachment(val id: String, val descriptor: String, val parts: List<PartKey>, val hash: String)

/** An attachment part's key. */
data class PartKey(val value: String)

/** A stored part: its key and content hash. */
data class PartRecord(val key: String, val hash: String)

/** What the draft stored of an attachment: whether it was verified, its hash, its parts and their records. */
data class AttachmentRecord(
    val id: String,
    val verified: Boolean,
    val hash: String,
    val parts: Set<PartKey>,
    val partRecords: List<PartRecord>,
)

/** An attachment as the attachment service knows it: its hash and its page count. */
class AttachmentDetails(private val contentHash: String, val pageCount: Int) {
    fun hash(): String = contentHash
}

object Validation {
    @JvmStatic
    fun isStatus(expected: Int, code: Int): Boolean = code == expected

    /** A decoded JSON object with exactly these keys, none missing and none more. */
    @JvmStatic
    fun requireFields(value: Any?, vararg keys: String): Map<*, *> {
        require(value is Map<*, *> && value.keys == keys.toSet()) { "Failed requirement." }
        return value
    }

    /** A string of at most maxLength characters; blank only when allowBlank. */
    @JvmStatic
    fun requireString(value: Any?, allowBlank: Boolean, maxLength: Int): String {
        require(value is String && value.length <= maxLength && (allowBlank || value.isNotBlank())) { "Failed requirement." }
        return value
    }

    /** A list of at most maxSize non-blank strings, each of at most maxLength characters. */
    @JvmStatic
    fun requireList(maxSize: Int, maxLength: Int, value: Any?): List<String> {
        require(value is List<*> && value.size <= maxSize) { "Failed requirement." }
        return value.map { requireString(it, false, maxLength) }
    }

    /** Why an attachment isn't ready to submit (no part, or no hash yet), or null. */
    @JvmStatic
    fun pendingIssue(attachment: Attachment): String? = when {
        attachment.parts.isEmpty() -> "no parts"
        attachment.hash.isBlank() -> "not hashed"
        else -> null
    }
}

/** Verifies an attachment's parts with the attachment service: each part's info fetched and its hash matched. */
class PartVerifier {
    suspend fun verify(ownerId: String, service: Component, partRecords: List<PartRecord>): AttachmentDetails {
        var pages = 0
        val digest = java.security.MessageDigest.getInstance("SHA-256")
        for (part in partRecords) {
            val info = service.fetchInfo(ownerId, part.hash, setOf(PartKey(part.key))) as AttachmentDetails?
            require(info != null && info.hash() == part.hash) { "Part " + part.key + " failed verification" }
            pages += info.pageCount
            digest.update(part.hash.toByteArray())
        }
        val hash = digest.digest().joinToString("") { "%02x".format(it) }
        return AttachmentDetails(hash, pages)
    }

    companion object {
        @JvmField
        val DEFAULT = PartVerifier()
    }
}

/** The attachment a rebuild starts from (kind 0: re-verified parts, 1: fetched info). */
class AttachmentTemplate(val attachment: Attachment, val kind: Int)

/** An attachment rebuilt from what the service verified: its parts and hash, its page count the one given. */
class AttachmentRebuilder(private val template: AttachmentTemplate) {
    fun rebuild(details: AttachmentDetails, parts: Set<PartKey>, pages: Int): Attachment {
        require(details.pageCount == pages) { "Page count differs" }
        val attachment = template.attachment
        return attachment.copy(parts = parts.toList(), hash = details.hash())
    }
}
