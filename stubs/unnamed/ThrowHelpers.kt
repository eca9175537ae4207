// Stand-in: the throw helpers TaggedHolder's kinds call under one name: rangeError (androidx.collection's
// throwIndexOutOfBoundsException), cancelError (OkHttp's IOException for a cancelled call) and sessionError (kotlin's
// error(), an IllegalStateException).
package unnamed

import java.io.IOException

object ThrowHelpers {
    @JvmStatic
    fun rangeError(message: String): Nothing = throw IndexOutOfBoundsException(message)

    @JvmStatic
    fun cancelError(message: String): Nothing = throw IOException(message)

    @JvmStatic
    fun sessionError(message: String): Nothing = throw IllegalStateException(message)
}
