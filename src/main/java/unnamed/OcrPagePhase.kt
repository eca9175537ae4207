package unnamed

/** Where one page of an OCR session stands; the session store keeps it as the lower-case name. */
enum class OcrPagePhase { PENDING, PROCESSING, REVIEW_REQUIRED, CONFIRMED, FAILED }
