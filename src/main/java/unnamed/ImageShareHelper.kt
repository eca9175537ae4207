/*
 * Reads an image from a caller-supplied stream on the IO dispatcher and prepares it, stopping once
 * the caller's validity check turns false or the coroutine is cancelled. shareWithNewUuid gives
 * each request a random UUID and hands off to shareImage. shareImage runs PrepareImageLambda under
 * withContext and, on failure, closes whatever image source the shared holder already has.
 * readStreamBytes copies the stream chunk by chunk into a bounded buffer, calling ensureStillValid
 * after each chunk, and wipes both buffers before returning or throwing. orientationMatrix turns
 * an EXIF orientation code into an android Matrix.
 */
package unnamed

import android.graphics.Matrix
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ensureActive
import unnamed.AssetReadContinuation as ReadBytesContinuation
import unnamed.ObjectHolder as ValueHolder
import unnamed.ResultData as ImageSource

class ImageShareHelper : ImageImporter {
    /**
     * Context that shareImage switches to for the preparation work; it is set once to the IO
     * dispatcher.
     */
    val dispatcher: CoroutineDispatcher

    init {
        DispatcherRegistry.defaultDispatcher
        dispatcher = IoDispatcher.INSTANCE
    }

    fun shareImage(
        openStream: ZeroArgFunction?,
        uuid: UUID?,
        stillValid: ZeroArgFunction?,
        continuation: BaseContinuation,
    ): Any? {
        // Reuses the caller's frame when it is being resumed.
        val frame: PrepareContinuation =
            if (continuation is PrepareContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                // A set sign bit marks a frame that is coming back to be resumed. Clearing it
                // restores the real label before the switch below.
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                // Any other continuation gets a new frame that wraps it as the completion.
                PrepareContinuation(this, continuation)
            }
        val result = frame.result
        val state = frame.label
        val imageRef: ValueHolder
        when (state) {
            // First entry creates the holder that is passed to PrepareImageLambda and read by the
            // catch blocks below. On resume, the same holder is taken back from the frame.
            0 -> imageRef = RefUtils.createRef(result)
            1 -> imageRef = frame.imageRef
            else -> {
                ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            if (state == 0) {
                val prepare = PrepareImageLambda(this, stillValid, openStream, uuid, imageRef, null)
                // Storing the holder before the switch lets a resumed call close the same image if
                // the prepared result turns out to be a failure.
                frame.imageRef = imageRef
                frame.label = 1
                // The preparation lambda runs on the IO dispatcher. Its value is returned
                // directly, or COROUTINE_SUSPENDED if it must finish later.
                val outcome = ContextSwitch.withContext(dispatcher, prepare, frame)
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
                return outcome
            }
            // On resume, a failed preparation is rethrown here so the catch blocks below still
            // close the image and map the error.
            ResultUtils.throwOnFailure(result)
            return result
        } catch (e: CancellationException) {
            (imageRef.value as ImageSource?)?.close()
            // CancellationException is caught ahead of the generic Exception clause, so
            // cancellation propagates as itself instead of being reported as Unavailable.
            throw e
        } catch (e: ImagePrepareException) {
            (imageRef.value as ImageSource?)?.close()
            throw e
        } catch (e: OutOfMemoryError) {
            (imageRef.value as ImageSource?)?.close()
            // Running out of memory is reported as TooLarge, after the image source is closed.
            throw ImagePrepareException(ImagePrepareError.TooLarge)
        } catch (e: Exception) {
            (imageRef.value as ImageSource?)?.close()
            // Any other Exception becomes Unavailable. Errors other than OutOfMemoryError are not
            // caught here.
            throw ImagePrepareException(ImagePrepareError.Unavailable)
        }
    }

    /** The import CoroutineTask kind 21 runs: the image read and prepared under a fresh request id while [onProgress] (the load's validity check) holds. */
    override fun importImage(source: ImageImportSource, onProgress: Function0<*>?, continuation: Continuation<*>): Any? =
        shareWithNewUuid(this, source, onProgress as ZeroArgFunction, continuation)

    /** The read and checks as thumbnailCoroutine calls them (suspending members over the compiled forms below). */
    suspend fun readStreamBytes(openStream: ZeroArgFunction, stillValid: ZeroArgFunction): ByteArray =
        suspendCoroutineUninterceptedOrReturn<Any?> { readStreamBytes(this, openStream, stillValid, it) } as ByteArray

    /**
     * Returns only while the job is active and stillValid returns true.
     */
    suspend fun checkPreparationContext(stillValid: ZeroArgFunction) =
        suspendCoroutineUninterceptedOrReturn<Unit> { ensureStillValid(stillValid, it) }

    /**
     * Width and height are passed as floats because orientationMatrix uses them as translation
     * terms.
     */
    fun exifOrientationToMatrix(orientation: Int, width: Int, height: Int): Matrix =
        orientationMatrix(this, orientation, width.toFloat(), height.toFloat())

    companion object {
        // The six image MIME types jpeg, png, webp, heif, heic and avif, as a set.
        @JvmField
        val supportedMimeTypes: Set<*> =
            ArrayUtils.toSet(arrayOf("image/jpeg", "image/png", "image/webp", "image/heif", "image/heic", "image/avif"))

        // Builds the transform for an EXIF orientation value.
        @JvmStatic
        fun orientationMatrix(helper: ImageShareHelper, orientation: Int, width: Float, height: Float): Matrix {
            val matrix = Matrix()
            // Values are row-major: x' = v0*x + v1*y + v2 and y' = v3*x + v4*y + v5. For
            // orientation 6 with width 4000 and height 3000, x' = 3000 - y and y' = x. So (0,0)
            // maps to (3000,0) and (4000,3000) maps to (0,4000), a quarter turn clockwise into a
            // result 3000 wide. Codes outside 2 to 8 give the identity.
            val values: FloatArray = when (orientation) {
                2 -> floatArrayOf(-1.0f, 0.0f, width, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f)
                3 -> floatArrayOf(-1.0f, 0.0f, width, 0.0f, -1.0f, height, 0.0f, 0.0f, 1.0f)
                4 -> floatArrayOf(1.0f, 0.0f, 0.0f, 0.0f, -1.0f, height, 0.0f, 0.0f, 1.0f)
                5 -> floatArrayOf(0.0f, 1.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f)
                6 -> floatArrayOf(0.0f, -1.0f, height, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f)
                7 -> floatArrayOf(0.0f, -1.0f, height, -1.0f, 0.0f, width, 0.0f, 0.0f, 1.0f)
                8 -> floatArrayOf(0.0f, 1.0f, 0.0f, -1.0f, 0.0f, width, 0.0f, 0.0f, 1.0f)
                else -> floatArrayOf(1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f)
            }
            matrix.setValues(values)
            return matrix
        }

        // Reads the whole stream into a capped buffer, checking between chunks that the request is still valid.
        @JvmStatic
        fun readStreamBytes(
            helper: ImageShareHelper,
            openStream: ZeroArgFunction?,
            stillValid: ZeroArgFunction?,
            continuation: BaseContinuation,
        ): Serializable? {
            val frame: ReadBytesContinuation =
                if (continuation is ReadBytesContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    // Same resume handling as shareImage: a set sign bit means this frame is being
                    // resumed.
                    continuation.label -= Int.MIN_VALUE
                    continuation
                } else {
                    ReadBytesContinuation(helper, continuation)
                }
            val result = frame.result
            val suspended = CoroutineState.COROUTINE_SUSPENDED
            var check = stillValid
            val output: BoundedByteStream
            val chunk: ByteArray
            val closeable: Closeable?
            var input: InputStream? = null
            var flag = 0
            var failure: Throwable? = null
            when (frame.label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    // Output grows up to the 33554432 limit given to BoundedByteStream, and chunk
                    // is the 16384-byte read buffer.
                    output = BoundedByteStream(33554432)
                    chunk = ByteArray(16384)
                    // If opening the stream throws, both buffers are wiped before the error
                    // propagates.
                    closeable = try {
                        openStream!!.invoke() as Closeable?
                    } catch (e: Throwable) {
                        ArrayUtils.clear(chunk)
                        output.wipe()
                        throw e
                    }
                    var step: Any? = null
                    try {
                        input = closeable as InputStream?
                        flag = 0
                        // Every local the loop needs is saved in the frame before label 1 is set,
                        // so a resume can restore them in the state-1 branch.
                        frame.check = check
                        frame.output = output
                        frame.chunk = chunk
                        frame.closeable = closeable
                        frame.input = input
                        frame.flag = flag
                        frame.label = 1
                        // The validity check runs once before the first read, so a request that is
                        // already stale opens the stream but reads nothing.
                        ensureStillValid(check, frame)
                        step = UnitValue.INSTANCE
                    } catch (e: Throwable) {
                        failure = e
                    }
                    if (failure == null && step === suspended) {
                        return suspended
                    }
                }

                1 -> {
                    // Resume path: restore the saved locals. A failed result becomes the failure
                    // the stream is closed with.
                    flag = frame.flag
                    input = frame.input
                    closeable = frame.closeable
                    chunk = frame.chunk
                    output = frame.output
                    val savedCheck = frame.check
                    try {
                        ResultUtils.throwOnFailure(result)
                        check = savedCheck
                    } catch (e: Throwable) {
                        failure = e
                    }
                }

                else -> {
                    ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            if (failure == null) {
                readLoop@ while (true) {
                    var step: Any? = null
                    try {
                        // A result of -1 ends the stream. A zero-length read falls back to a
                        // single-byte read, so the loop still moves forward by one byte or ends.
                        val read = input!!.read(chunk)
                        if (read < 0) {
                            break@readLoop
                        }
                        if (read == 0) {
                            val single = input.read()
                            if (single < 0) {
                                break@readLoop
                            }
                            output.write(single)
                        } else {
                            output.write(chunk, 0, read)
                        }
                        // The locals are saved again before each check, so a suspended check
                        // resumes into the loop with the same buffers and stream.
                        frame.check = check
                        frame.output = output
                        frame.chunk = chunk
                        frame.closeable = closeable
                        frame.input = input
                        frame.flag = flag
                        frame.label = 1
                        ensureStillValid(check, frame)
                        step = UnitValue.INSTANCE
                    } catch (e: Throwable) {
                        // Any read, write or check error ends the loop and is handled below.
                        failure = e
                        break@readLoop
                    }
                    if (step === suspended) {
                        return suspended
                    }
                }
            }
            val error = failure
            if (error != null) {
                try {
                    // closeFinally is given the error when closing the stream. The catch then
                    // wipes both buffers and rethrows, so what was read is cleared before the
                    // caller sees the failure.
                    CloseableUtils.closeFinally(closeable, error)
                    throw error
                } catch (e: Throwable) {
                    ArrayUtils.clear(chunk)
                    output.wipe()
                    throw e
                }
            }
            val bytes: ByteArray
            try {
                // On success, the stream is closed and the bytes are taken out before the buffers
                // are wiped.
                CloseableUtils.closeFinally(closeable, null)
                bytes = output.toByteArray()
            } catch (e: Throwable) {
                ArrayUtils.clear(chunk)
                output.wipe()
                throw e
            }
            ArrayUtils.clear(chunk)
            output.wipe()
            return bytes
        }

        @JvmStatic
        fun ensureStillValid(check: ZeroArgFunction?, continuation: BaseContinuation) {
            // Job cancellation is checked before the caller's check. A false result from the check
            // ends the work through CancellationHelper.
            continuation.context().ensureActive()
            if (check!!.invoke() as Boolean) {
                return
            }
            CancellationHelper.throwCancellation("Image preparation context changed")
        }

        @JvmStatic
        @Throws(ImagePrepareException::class)
        fun shareWithNewUuid(
            helper: ImageShareHelper,
            openStream: ZeroArgFunction,
            stillValid: ZeroArgFunction,
            continuation: BaseContinuation,
        ): Any? {
            // A new random UUID is made per call, so repeated imports of the same source get
            // distinct ids.
            val uuid = UUID.randomUUID()
            return helper.shareImage(openStream, uuid, stillValid, continuation)
        }
    }
}
