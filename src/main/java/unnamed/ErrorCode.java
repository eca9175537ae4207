package unnamed;

/**
 * Why a PDF page count or render failed. The render service's reply bundles carry the ordinal plus
 * one as "error_code" (see PdfResponseParser), so the order is fixed.
 */
public enum ErrorCode {
    ENCRYPTED,
    CORRUPT,
    EMPTY,
    TOO_MANY_PAGES,
    PAGE_OUT_OF_RANGE,
    RENDER_LIMIT_EXCEEDED,
    SERVICE_DIED
}
