package cn.brisarel.mobile.platform.ocr

import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean

class LeptonicaDocumentEdgeDetector {
    /**
     * The result is nullable, so callers must handle a missing suggestion.
     */
    private external fun nativeSuggestGrayscale(
        buffer: ByteBuffer,
        width: Int,
        height: Int,
        stride: Int,
    ): FloatArray?

    private companion object {
        val libraryLoaded = AtomicBoolean(false)
        val nativeLock = Any()
    }
}
