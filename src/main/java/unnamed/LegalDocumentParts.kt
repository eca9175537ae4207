package unnamed

import cn.brisarel.mobile.feature.offlineocr.OcrSessionManager
import kotlinx.coroutines.flow.Flow

// What LegalDocumentPagesLoader reads: an account's legal-material OCR sessions, each material's pages ("hits") as the
// observed session gives them, with the review prompt of a page whose recognised text awaits review.

/** The database's holder: its readiness is the gate the loader waits on before reading. */
class DatabaseHolder(@JvmField val readiness: Any)

/** A gate a reader waits on until what it guards is ready. */
interface ReadinessGate {
    suspend fun awaitReady()
}

/** A page's phase, as the loader names it. */
typealias HitStatus = OcrPagePhase

/** A session as the OCR screen observes it (OcrSessionManager.observeObservation). */
fun OcrSessionManager.getSession(ownerIdHash: String, sessionId: String): Flow<OcrObservation?> = observeObservation(ownerIdHash, sessionId)

/** The observed session's pages. */
val OcrObservation.hits: List<OcrPage> get() = pages

/** The material a page belongs to. */
val OcrPage.fieldKey: String? get() = materialId

/** A material's key, which its pages' [OcrPage.fieldKey] matches. */
val OcrMaterialEntity.fieldKey: String get() = materialId

/** A page's review: the quality report of its machine-recognised text. */
val OcrPage.review: OcrQualityReport? get() = quality

/** A page's label: its page number in its source document. */
val OcrPage.label: Int get() = sourcePageNumber

/** A review is pending while its report flags an issue the user hasn't settled. */
fun OcrQualityReport.isPending(): Boolean = issue != null

/** A page of a session whose recognised text awaits review: the text offered for review is the report's. */
class ReviewPrompt(@JvmField val sessionId: String, @JvmField val page: OcrPage) {
    fun text(): String = page.quality?.text ?: page.text ?: ""
}

/** A page of a legal material: its id and label, its text's length in code points, whether it is confirmed, its preview, its review prompt and its 1-based position. */
data class LegalDocumentHit(
    @JvmField val id: String,
    @JvmField val label: Int,
    @JvmField val length: Int,
    @JvmField val confirmed: Boolean,
    @JvmField val preview: String,
    @JvmField val prompt: ReviewPrompt?,
    @JvmField val position: Int,
)

/** A legal material of a session (its key) with its pages. */
data class LegalDocumentPage(@JvmField val sessionId: String, @JvmField val fieldKey: String, @JvmField val items: List<LegalDocumentHit>)

/** The text up to [end] (a char index): its preview. */
fun previewText(end: Int, text: String): String = text.substring(0, end)
