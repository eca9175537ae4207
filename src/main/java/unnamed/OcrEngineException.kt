package unnamed

/** A failure of the OCR engine, with its fixed message; the subclasses name the native status. */
open class OcrEngineException(message: String) : Exception(message)

/** The engine's handle is closed (native status 5). */
class OcrEngineClosedException : OcrEngineException("OCR engine is closed.")

/** The engine cannot run the request on this device or model (native status 3). */
class OcrUnsupportedException : OcrEngineException("OCR request is unsupported.")
