/*
 * Exposes a native call that suggests document edges in a grayscale buffer; the external function
 * is private, so the companion's static suggestEdges is how other code reaches it. The companion's
 * load flag and lock are plain JVM fields.
 */
package cn.brisarel.mobile.platform.ocr

import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean

class LeptonicaDocumentEdgeDetector {
    private external fun nativeSuggestGrayscale(
        buffer: ByteBuffer,
        width: Int,
        height: Int,
        stride: Int,
    ): FloatArray?

    companion object {
        @JvmField val libraryLoaded = AtomicBoolean(false)
        @JvmField val nativeLock = Any()

        /** The native suggestion, as the detection (TaskContinuation kind 26) calls it from outside the class. */
        @JvmStatic
        fun suggestEdges(detector: LeptonicaDocumentEdgeDetector, buffer: ByteBuffer, width: Int, height: Int, stride: Int): FloatArray? =
            detector.nativeSuggestGrayscale(buffer, width, height, stride)
    }
}
