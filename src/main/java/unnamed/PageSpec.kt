package unnamed

/** One page of a legal PDF document: the document and the page's zero-based index (equal by both). */
data class PageSpec(@JvmField val document: LegalPdfDocument, @JvmField val index: Int) {
    /** The index as the page's render (SuspendLambdaTask block 15, where this is PageRenderRequest) reads it. */
    val pageIndex: Int get() = index
}
