package unnamed

/**
 * Why a source could not be imported into an OCR session. CacheEntry and SourceImageLoader call it
 * ErrorCode (the PDF render codes hold that name), the session manager OcrLimitReason, AssetStore's image import
 * ImportFailure.
 */
enum class ImportErrorCode {
    EMPTY_SELECTION,
    UNSUPPORTED,
    SOURCE_TOO_LARGE,
    SOURCE_DIMENSIONS_EXCEEDED,
    PAGE_LIMIT_EXCEEDED,
    SESSION_LIMIT_EXCEEDED,
    INSUFFICIENT_STORAGE,
    UNREADABLE_SOURCE,
}

/** An import refused for [error]; the session manager calls it OcrLimitExceededException, AssetStore ImageImportException. */
class ImportException(@JvmField val error: ImportErrorCode) : Exception(error.name)
