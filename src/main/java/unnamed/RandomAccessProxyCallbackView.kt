package unnamed

import android.system.ErrnoException
import java.io.IOException
import java.io.InputStream

/**
 * The rendered PNG as PdfRenderTarget hands it to its reader: the first [size] bytes of the target file, read through
 * its callback from the start; [position] is how far the reader got.
 */
class RandomAccessProxyCallbackView(private val stream: RandomAccessProxyCallback, val size: Long) : InputStream() {
    var position = 0L
        private set

    override fun read(): Int {
        val one = ByteArray(1)
        return if (read(one, 0, 1) < 1) -1 else one[0].toInt() and 0xFF
    }

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        if (len == 0) return 0
        if (position >= size) return -1
        val n = try {
            stream.readAt(position, b, off, minOf(len.toLong(), size - position).toInt())
        } catch (e: ErrnoException) {
            throw IOException(e)
        }
        if (n <= 0) return -1
        position += n
        return n
    }
}
