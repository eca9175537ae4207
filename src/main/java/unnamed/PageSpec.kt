package unnamed

/** One page of a legal PDF document: the document and the page's zero-based index (equal by both). */
data class PageSpec(@JvmField val document: LegalPdfDocument, @JvmField val index: Int)
