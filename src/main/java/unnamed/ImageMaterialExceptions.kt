package unnamed

/** The legal material's images could not be stored (legal_material_store_failed). */
class ImageStoreException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

/** The picked images could not be compressed into attachments (legal_material_compression_failed). */
class ImageCompressionException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

/** A batch of PDF pages of no page or of more than its size (BitmapBatchLoader). */
class InvalidBatchSizeException : Exception()
