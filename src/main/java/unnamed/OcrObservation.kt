package unnamed

import cn.brisarel.mobile.feature.offlineocr.OcrSessionManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * One page of an observed OCR session: its place in the document, its phase, its recognised text, its transform and
 * its rendered page asset (file; null before rendering). The first form (MultiStepCoroutine kind 6) adds its material
 * and that material's source asset, its source page number, the rendered size, the text's confidence and words, the
 * page's error code and, for a page awaiting review, the text's quality report.
 */
data class OcrPage(
    val id: String,
    val index: Int,
    val status: OcrPagePhase,
    val text: String?,
    val transform: PageTransform,
    val file: String?,
    val materialId: String? = null,
    val sourceAssetId: String? = null,
    val sourcePageNumber: Int = 0,
    val renderGeometry: OcrRenderedPageGeometry? = null,
    val confidence: Float? = null,
    val words: List<OcrWordBox> = emptyList(),
    val errorCode: String? = null,
    val quality: OcrQualityReport? = null
)

/**
 * An OCR session as the screen sees it: the stored session record (stage is its state, such as
 * "organizing" or "recognizing") with its pages in order. matchesRequest tells whether the session
 * belongs to the request key that the observer asked for; isPdf whether its source is a PDF.
 */
data class OcrObservation @JvmOverloads constructor(
    val sessionId: String,
    val ownerScope: String,
    val purpose: String,
    val stage: String,
    val revision: Int,
    val pages: List<OcrPage>,
    val matchesRequest: Boolean,
    val isPdf: Boolean = false
)

/** The session as the OCR screen's controller observes it (null once it is gone): each page's phase, text, transform, material and source page number. */
fun OcrSessionManager.observeObservation(ownerIdHash: String, sessionId: String): Flow<OcrObservation?> =
    observeSession(ownerIdHash, sessionId).map { snapshot ->
        snapshot?.let { s ->
            OcrObservation(
                s.session.sessionId, s.session.ownerScope, s.session.purpose, s.session.state, s.session.pageCount,
                s.pages.mapIndexed { index, page ->
                    val state = readPageState(ownerIdHash, page)
                    val text = if (page.confirmedTextAssetId != null) readConfirmedPage(ownerIdHash, page).text
                        else readPageText(ownerIdHash, page)?.text
                    OcrPage(page.pageId, index, OcrPagePhase.valueOf(page.phase.uppercase()), text, state.transform, state.renderAssetId,
                        materialId = page.materialId, sourcePageNumber = page.sourcePageNumber)
                },
                s.session.sessionId == sessionId, s.materials.any { it.sourceType == "pdf" }
            )
        }
    }
