/*
 * Waits for the database to be ready, then builds LegalDocumentPage entries for the pages the
 * material DAO returns for one document. For each qualifying page, every OCR material entry
 * becomes one LegalDocumentPage. That page holds the session hits with the same field key, ordered
 * by index and converted to LegalDocumentHit values. All pages are flattened into one list in page
 * order.
 */
package unnamed

import cn.brisarel.mobile.core.database.BrisarelDatabase
import cn.brisarel.mobile.feature.offlineocr.OcrSessionManager
import kotlinx.coroutines.flow.firstOrNull

// Collects the recognised fields of every legal-material page of a document.
class LegalDocumentPagesLoader(
    private val databaseHolder: DatabaseHolder,
    private val database: BrisarelDatabase,
    private val documentId: String,
    private val ocrRepository: OcrSessionManager,
) {
    /**
     * Awaits the readiness gate first, so the DAO queries below run only after awaitReady returns.
     */
    suspend operator fun invoke(): List<LegalDocumentPage> {
        (databaseHolder.readiness as ReadinessGate).awaitReady()
        val pageIds = database.materialDao().observePages(documentId)
        val result = ArrayList<LegalDocumentPage>()
        for (pageId in pageIds) {
            val page = database.materialDao().find(pageId, documentId)
            // A missing page record or any other scope or purpose yields an empty list, so that
            // page id adds nothing to the result.
            val pages = if (page?.ownerScope == "account" && page.purpose == "legal_material") {
                // Only the first emission of the session flow is read; with no session or no hits,
                // every entry gets an empty item list.
                val hits = ocrRepository.getSession(documentId, pageId).firstOrNull()?.hits ?: emptyList()
                database.ocrDao().materialsOf(pageId, documentId).map { entry ->
                    val fieldKey = entry.fieldKey
                    val items = hits
                        .filter { it.fieldKey == fieldKey }
                        .sortedBy { it.index }
                        .map { hit ->
                            val status = hit.status
                            val review = hit.review
                            // The prompt is kept only for a hit that needs review and has a
                            // pending review; its text then replaces the hit text, and a null hit
                            // text becomes an empty string.
                            val prompt = ReviewPrompt(pageId, hit).takeIf {
                                status == HitStatus.REVIEW_REQUIRED && review != null && review.isPending()
                            }
                            val text = if (prompt != null) prompt.text() else hit.text ?: ""
                            // Length counts code points, so a surrogate pair counts once; the
                            // preview cut is the offset of code point 400, or of the end when
                            // shorter, e.g. 500 code points cut after the 400th. The position is
                            // the hit index plus one, and a hit with a null id throws here.
                            LegalDocumentHit(
                                hit.id!!,
                                hit.label,
                                text.codePointCount(0, text.length),
                                status == HitStatus.CONFIRMED,
                                previewText(text.offsetByCodePoints(0, minOf(400, text.codePointCount(0, text.length))), text),
                                prompt,
                                hit.index + 1,
                            )
                        }
                    LegalDocumentPage(pageId, fieldKey, items)
                }
            } else {
                emptyList()
            }
            result.addAll(pages)
        }
        return result
    }
}
