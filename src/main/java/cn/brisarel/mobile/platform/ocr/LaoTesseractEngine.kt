/*
 * Wraps a native OCR library around one handle: open loads the shared library and creates the
 * handle from a model directory, recognition and clearAdaptiveClassifier pass it to native calls,
 * and close destroys it. A coroutine Mutex guards every use of the handle, so native calls on one
 * engine run one at a time, and recognition or clearing before open or after close throws
 * OcrEngineClosedException. The companion holds the process-wide load flag and the descriptors of
 * the two model files.
 */
package cn.brisarel.mobile.platform.ocr

import java.io.Closeable
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.GrayscaleImage
import unnamed.OcrEngineClosedException
import unnamed.OcrFailedException
import unnamed.OcrMode
import unnamed.OcrModelUnavailableException
import unnamed.OcrUnsupportedException
import unnamed.RecognitionOptions
import unnamed.TessdataFile
import unnamed.toOcrResult

internal class LaoTesseractEngine : Closeable {

    /**
     * 0 means never opened or already closed; it is read and written only under mutex.
     */
    private var nativeHandle: Long = 0
    private val mutex = Mutex()

    /**
     * Creates the native handle over the models in [modelDirectory] unless one is open; the library is loaded once, and
     * a handle of 0 from the native side means the models could not be loaded.
     */
    @Throws(OcrModelUnavailableException::class)
    suspend fun open(modelDirectory: String, includeChinese: Boolean) {
        mutex.withLock {
            // An engine already open ignores the call, including a different modelDirectory or
            // includeChinese.
            if (nativeHandle != 0L) return
            // The atomic check skips the lock after the first load; the second check under
            // nativeLock stops two engines from loading at once, and the flag is set only after
            // loadLibrary returns, so a failed load is retried.
            if (!libraryLoaded.get()) {
                synchronized(nativeLock) {
                    if (!libraryLoaded.get()) {
                        System.loadLibrary("brisarel_ocr")
                        libraryLoaded.set(true)
                    }
                }
            }
            val handle = nativeCreate(modelDirectory, includeChinese)
            // The handle stays 0, so later calls throw OcrEngineClosedException.
            if (handle == 0L) throw OcrModelUnavailableException()
            nativeHandle = handle
        }
    }

    @Throws(
        OcrEngineClosedException::class,
        OcrUnsupportedException::class,
        OcrModelUnavailableException::class,
        OcrFailedException::class,
    )
    /** recognizeGrayscale with the mode's segmentation, as SuspendLambdaTask block 17 calls it. */
    suspend fun recognize(image: GrayscaleImage, mode: OcrMode) = recognizeGrayscale(image, RecognitionOptions(mode.pageSegMode))

    suspend fun recognizeGrayscale(
        image: GrayscaleImage,
        options: RecognitionOptions,
    ) =
        mutex.withLock {
            val handle = nativeHandle
            if (handle == 0L) throw OcrEngineClosedException()
            nativeRecognizeGrayscale(
                handle = handle,
                buffer = image.buffer,
                width = image.width,
                height = image.height,
                stride = image.stride,
                pageSegMode = options.pageSegMode,
            ).toOcrResult()
        }

    @Throws(
        OcrEngineClosedException::class,
        OcrUnsupportedException::class,
        OcrModelUnavailableException::class,
        OcrFailedException::class,
    )
    suspend fun clearAdaptiveClassifier() {
        mutex.withLock {
            val handle = nativeHandle
            if (handle == 0L) throw OcrEngineClosedException()
            // Status codes map to exceptions: for example 4, or any value other than 0, 2, 3 and
            // 5, throws OcrFailedException.
            when (nativeClearAdaptiveClassifier(handle)) {
                0 -> Unit
                2 -> throw OcrModelUnavailableException()
                3 -> throw OcrUnsupportedException()
                5 -> throw OcrEngineClosedException()
                else -> throw OcrFailedException()
            }
        }
    }

    override fun close() {
        // runBlocking lets the non-suspending close wait until a running recognition releases the
        // mutex.
        runBlocking {
            mutex.withLock {
                val handle = nativeHandle
                // Zeroing first means a second close finds 0 and skips nativeDestroy.
                nativeHandle = 0
                if (handle != 0L) nativeDestroy(handle)
            }
        }
    }

    private external fun nativeCreate(modelDirectory: String, includeChinese: Boolean): Long

    private external fun nativeRecognizeGrayscale(
        handle: Long,
        buffer: ByteBuffer,
        width: Int,
        height: Int,
        stride: Int,
        pageSegMode: Int,
    ): NativeResult

    private external fun nativeClearAdaptiveClassifier(handle: Long): Int

    private external fun nativeDestroy(handle: Long)

    companion object {
        // Held in the companion, so the library is loaded at most once per process across all
        // engines.
        private val libraryLoaded = AtomicBoolean(false)
        private val nativeLock = Any()

        // Model file name paired with its expected SHA-256 digest.
        val laoModelFile = TessdataFile(
            name = "lao_best.traineddata",
            sha256 = "3f23283173fb19335a659131bd857c384d9a94b83b9986c786e64c5f409e951b",
        )

        val chineseModelFile = TessdataFile(
            name = "chi_sim.traineddata",
            sha256 = "a5fcb6f0db1e1d6d8522f39db4e848f05984669172e584e8d76b6b3141e1f730",
        )
    }
}
