package unnamed

import java.io.ByteArrayOutputStream

/** Why an image could not be prepared for translation (ImageShareHelper): too large to read, or unreadable. */
enum class ImagePrepareError { TooLarge, Unavailable }

/** A failed image preparation, with its reason (ImageShareHelper.shareImage). */
class ImagePrepareException(@JvmField val error: ImagePrepareError) : Exception(error.name)

/**
 * The bytes of an image being read (ImageShareHelper.readImageBytes), at most [limit]: one byte more is TooLarge.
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
