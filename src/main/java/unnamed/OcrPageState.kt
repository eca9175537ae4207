package unnamed

/** A page's rotation in quarter turns and its document quad (the session manager calls it PageTransform). */
data class OrientedQuad(@JvmField val rotation: Int, @JvmField val quad: DocumentQuad)

typealias PageTransform = OrientedQuad

/** The stored state of an OCR page: its transform, and the rendered page asset with its size once rendered. */
data class OcrPageState(
    @JvmField val transform: OrientedQuad,
    @JvmField val renderAssetId: String?,
    @JvmField val renderGeometry: OcrRenderedPageGeometry?,
)

/** The quad of a whole page: its four corners, clockwise from top-left. */
object PageQuads {
    @JvmField
    val full = DocumentQuad(NormalizedPoint(0f, 0f), NormalizedPoint(1f, 0f), NormalizedPoint(1f, 1f), NormalizedPoint(0f, 1f))
}
