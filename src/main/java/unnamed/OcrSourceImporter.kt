package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.InputStream
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The offline OCR session's importer: AppBootstrap's `ocrAssets`, the three-part holder of the
 * asset resolver, byte source and image store, whose import bodies the first commit lacks. Each
 * camera photo, image or PDF is stored as the session's encrypted source asset within the session's
 * budget; a photo or image only once its bounds are read (none: unreadable; beyond the bitmap limit, too large); a PDF's
 * pages are counted by PdfRenderIsolatedService (bound through PdfRenderServiceClient), whose refusal is handed on.
 */
class OcrSourceImporter(private val context: Context, private val vault: AssetVault) : OcrMaterialImporter {
    /** As AppBootstrap assembles it: the asset resolver (its context and vault), the byte source and the image store. */
    constructor(resolver: AssetResolver, byteSource: ByteSource, imageStore: Any?) : this(resolver.context, resolver.vault)

    override suspend fun importCapture(ownerIdHash: String, sessionId: String, capture: OcrCapture, budget: OcrImportBudget) =
        importAll(ownerIdHash, sessionId, budget, listOf(Triple("camera", 1) { FileInputStream(capture.file) }))

    override suspend fun importImages(ownerIdHash: String, sessionId: String, sources: List<Uri>, budget: OcrImportBudget) =
        importAll(ownerIdHash, sessionId, budget, sources.map { uri -> Triple("image", 1) { open(uri) } })

    override suspend fun importDocument(ownerIdHash: String, sessionId: String, source: Uri, budget: OcrImportBudget): List<ImportedMaterial> {
        val pages = countPdfPages(source, OcrLimits.MAX_PAGES - budget.pageCount)
        return importAll(ownerIdHash, sessionId, budget, listOf(Triple("pdf", pages) { open(source) }))
    }

    private fun open(uri: Uri): InputStream =
        context.contentResolver.openInputStream(uri) ?: throw ImportException(ImportErrorCode.UNREADABLE_SOURCE)

    /** Stores each source in turn within the bytes the session has left; a failure removes the ones stored before it. */
    private suspend fun importAll(
        ownerIdHash: String,
        sessionId: String,
        budget: OcrImportBudget,
        sources: List<Triple<String, Int, () -> InputStream>>,
    ): List<ImportedMaterial> = withContext(Dispatchers.IO) {
        if (sources.isEmpty()) throw ImportException(ImportErrorCode.EMPTY_SELECTION)
        if (!OcrLimits.fitsPages(budget.pageCount, sources.sumOf { it.second })) throw ImportException(ImportErrorCode.PAGE_LIMIT_EXCEEDED)
        val stored = ArrayList<EncryptedAssetKey>()
        try {
            var left = OcrLimits.MAX_SOURCE_BYTES - budget.sourceBytes
            sources.map { (kind, pages, opener) ->
                val bytes = try {
                    opener().use { readAtMost(it, left) }
                } catch (e: java.io.IOException) {
                    throw ImportException(ImportErrorCode.UNREADABLE_SOURCE)
                }
                if (bytes.isEmpty()) throw ImportException(ImportErrorCode.UNREADABLE_SOURCE)
                if (kind != "pdf") checkImage(bytes)
                val key = EncryptedAssetKey(ownerIdHash, sessionId, UUID.randomUUID().toString(), OcrAssets.storageKindOf(kind))
                vault.storage.write(key, bytes.size.toLong(), left) { it.write(bytes) }
                stored += key
                left -= bytes.size
                ImportedMaterial(kind, key.assetId, pages)
            }
        } catch (failure: Throwable) {
            stored.forEach { runCatching { vault.storage.delete(it) } }
            throw failure
        }
    }

    /** The image's bounds as the app's decoding reads them: bytes that are no image, or an image beyond ResourceHelper's bitmap size, are refused. */
    private fun checkImage(bytes: ByteArray) {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw ImportException(ImportErrorCode.UNREADABLE_SOURCE)
        if (!ResourceHelper.isValidBitmapSize(bounds.outWidth, bounds.outHeight)) throw ImportException(ImportErrorCode.SOURCE_DIMENSIONS_EXCEEDED)
    }

    private fun readAtMost(input: InputStream, limit: Long): ByteArray {
        val out = ByteArrayOutputStream()
        val buffer = ByteArray(8192)
        while (true) {
            val n = input.read(buffer)
            if (n < 0) return out.toByteArray()
            if (out.size() + n > limit) throw ImportException(ImportErrorCode.SESSION_LIMIT_EXCEEDED)
            out.write(buffer, 0, n)
        }
    }

    /**
     * Asks the PDF render service (transaction 1, getPageCount) how many pages the document has, at most [maxPages]; its
     * refusal (encrypted, empty, corrupt, too many pages) goes on as the service's BundleException, which the screen maps.
     */
    private suspend fun countPdfPages(source: Uri, maxPages: Int): Int {
        if (maxPages < 1) throw ImportException(ImportErrorCode.PAGE_LIMIT_EXCEEDED)
        val document = context.contentResolver.openFileDescriptor(source, "r") ?: throw ImportException(ImportErrorCode.UNREADABLE_SOURCE)
        try {
            val reply = PdfRenderServiceClient(context).transact(1) { data ->
                // The service gets a duplicate of the document, closed here once the parcel holds its own.
                ParcelFileDescriptor.dup(document.fileDescriptor).use { ParcelHelper.writeTypedObject(data, it, 0) }
                data.writeInt(maxPages)
            }
            return PdfResponseParser.parsePageCount(reply).pageCount
        } finally {
            document.close()
        }
    }
}
