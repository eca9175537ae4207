package unnamed

import java.io.ByteArrayOutputStream
import java.util.UUID
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Why an image could not be prepared for translation (ImageShareHelper): too large to read, or unreadable. */
enum class ImagePrepareError { TooLarge, Unavailable }

/** A failed image preparation, with its reason (ImageShareHelper.shareImage). */
class ImagePrepareException(@JvmField val error: ImagePrepareError) : Exception(error.name)

/**
 * The bytes of an image being read (ImageShareHelper.readStreamBytes), at most [limit]: one byte more is TooLarge.
 * [wipe] zeroes what was read, so the copy handed on is the only one left.
 */
class BoundedByteStream(private val limit: Int) : ByteArrayOutputStream() {
    override fun write(b: Int) {
        if (count + 1 > limit) throw ImagePrepareException(ImagePrepareError.TooLarge)
        super.write(b)
    }

    override fun write(b: ByteArray, off: Int, len: Int) {
        if (count.toLong() + len > limit) throw ImagePrepareException(ImagePrepareError.TooLarge)
        super.write(b, off, len)
    }

    fun wipe() {
        buf.fill(0)
        reset()
    }
}

/**
 * The block shareImage runs on the IO dispatcher (no file holds it): the image prepared by thumbnailCoroutine, the frame
 * it builds kept in [imageRef] so a failure can close it. In the compiled form (a scope and a continuation).
 */
class PrepareImageLambda(
    private val helper: ImageShareHelper,
    private val stillValid: ZeroArgFunction?,
    private val openStream: ZeroArgFunction?,
    private val uuid: UUID?,
    private val imageRef: ObjectHolder,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Any? = { thumbnailCoroutine(helper, stillValid!!, openStream!!, uuid!!, imageRef) }
        return block.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
    }
}
