package unnamed

import android.net.Uri
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.atomic.AtomicBoolean

/** One owner's OCR session: the key of its processor, its queue entry and its cancel request. */
data class OcrSessionKey(val ownerIdHash: String, val sessionId: String)

/** The key of a page's outstanding confirmation token. */
data class OcrConfirmationKey(val ownerIdHash: String, val pageId: String)

/** A page id as confirmed material names it. */
data class OcrPageId(val value: String)

/** The recognition run that holds the session manager's single processor, with its cancel flag. */
class ActiveProcessor(val key: OcrSessionKey, val cancelled: AtomicBoolean)

/** A session's page count and source bytes before an import; the import's limits start from them. */
data class OcrImportBudget(val pageCount: Int, val sourceBytes: Long)

/** A session holds at most 200 pages and 512 MiB of source material. */
object OcrLimits {
    const val MAX_PAGES = 200
    const val MAX_SOURCE_BYTES = 536_870_912L

    fun fitsPages(pageCount: Int, addedPages: Int): Boolean = pageCount.toLong() + addedPages <= MAX_PAGES

    fun fitsBytes(totalBytes: Long, size: Long): Boolean = totalBytes + size <= MAX_SOURCE_BYTES
}

/** The session, page or material is not there for this owner. */
class OcrNotFoundException : Exception("OCR item not found")

/** A page's recognition failed with a safe error code that the page row keeps. */
class RecognitionException(val errorCode: String) : Exception(errorCode)

/** A confirmed page's text and its SHA-256, with its page number in the source. */
data class OcrConfirmedPage(val pageId: OcrPageId, val text: String, val sha256Hex: String, val sourcePageNumber: Int)

/** The confirmed pages of one material, in page order. */
data class OcrConfirmedMaterial(val materialId: String, val pages: List<OcrConfirmedPage>)

/** Where other features read the confirmed text of OCR material. */
interface OcrSessionPort {
    suspend fun readConfirmedMaterial(ownerIdHash: String, materialId: String, pageIds: Set<OcrPageId>): OcrConfirmedMaterial?
}

/** A source stored by the importer: its kind (camera, image, pdf), its encrypted asset and its page count. */
data class ImportedMaterial(val sourceKind: String, val assetId: String, val pageCount: Int)

/** A photo the camera took: its file and the right-angle rotation it was taken at. */
data class OcrCapture(val file: File, val rotation: Int)

/** Stores the sources of an import as encrypted assets, within the session's budget. */
interface OcrMaterialImporter {
    suspend fun importCapture(ownerIdHash: String, sessionId: String, capture: OcrCapture, budget: OcrImportBudget): List<ImportedMaterial>

    suspend fun importImages(ownerIdHash: String, sessionId: String, sources: List<Uri>, budget: OcrImportBudget): List<ImportedMaterial>

    suspend fun importDocument(ownerIdHash: String, sessionId: String, source: Uri, budget: OcrImportBudget): List<ImportedMaterial>
}

/** One page to recognize: its source asset (key and bytes), its page number there and the page's transform. */
class OcrRecognitionRequest(
    val ownerIdHash: String,
    val sessionId: String,
    val pageId: String,
    val sourceKey: EncryptedAssetKey,
    val sourcePageNumber: Int,
    val transform: PageTransform,
    val source: ByteArray,
)

/** What recognition gave: the text, its confidence and word boxes, and the rendered page it read. */
class OcrRecognition(
    val text: String,
    val meanConfidence: Float,
    val wordBoxes: List<OcrWordBox>,
    val renderAssetId: String?,
    val renderSize: OcrRenderedPageGeometry,
)

/** Recognizes one page. */
interface OcrEngine {
    suspend fun recognize(request: OcrRecognitionRequest): OcrRecognition
}

/** Binds confirmed text to the asset key it is stored under (32 bytes). */
interface OcrFingerprinter {
    fun fingerprint(key: EncryptedAssetKey, text: ByteArray): ByteArray
}

/** The encrypted asset keys of OCR material and pages, and the digest of confirmed text. */
object OcrAssets {
    val ocrKinds: Set<StorageKind> = setOf(
        StorageKind.OCR_SOURCE_IMAGE,
        StorageKind.OCR_PAGE_RENDER,
        StorageKind.OCR_THUMBNAIL,
        StorageKind.OCR_PAGE_STATE,
        StorageKind.OCR_PAGE_TEXT,
        StorageKind.OCR_CONFIRMED_TEXT,
    )

    /** Every source (camera, image, pdf) is stored as the session's source asset. */
    fun storageKindOf(sourceKind: String): StorageKind {
        require(sourceKind in OcrMaterialEntity.ALLOWED_SOURCE_TYPES) { "Invalid OCR source kind" }
        return StorageKind.OCR_SOURCE_IMAGE
    }

    fun materialKey(ownerIdHash: String, material: OcrMaterialEntity): EncryptedAssetKey =
        EncryptedAssetKey(ownerIdHash, material.sessionId, material.sourceAssetId, storageKindOf(material.sourceType))

    fun pageAssetKey(ownerIdHash: String, page: OcrPageEntity, assetId: String, kind: StorageKind): EncryptedAssetKey =
        EncryptedAssetKey(ownerIdHash, page.sessionId, assetId, kind)

    fun sha256Hex(bytes: ByteArray): String =
        MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
}
