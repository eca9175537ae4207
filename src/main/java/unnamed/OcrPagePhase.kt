package unnamed

import cn.brisarel.mobile.R

/**
 * Where one page of an OCR session stands, with the text the OCR page shows for it; the session store keeps it as the
 * lower-case name.
 */
enum class OcrPagePhase(@JvmField val label: Int) {
    PENDING(R.string.ocr_page_phase_pending),
    PROCESSING(R.string.ocr_page_phase_processing),
    REVIEW_REQUIRED(R.string.ocr_page_phase_review_required),
    CONFIRMED(R.string.ocr_page_phase_confirmed),
    FAILED(R.string.ocr_page_phase_failed),
}
