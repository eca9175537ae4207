// Stand-ins: the OkHttp and Okio pieces AssetStore's public suffix list role (variant 1, OkHttp's
// PublicSuffixDatabase, which no file builds) reads, over the real Okio: the list's bytes (ByteStringData, Okio's
// ByteString), an asset stream as a source with its timeout (InputSource, TimeoutSpec), a buffered reader of it
// (BufferedReaderSource: readInt, readBytes) and OkHttp's platform (Platforms.current: on Android, the application's
// context).
package unnamed

import android.app.Application
import android.content.Context
import java.io.Closeable
import java.io.InputStream
import okio.BufferedSource
import okio.buffer
import okio.source

typealias ByteStringData = okio.ByteString

class TimeoutSpec : okio.Timeout()

class InputSource(stream: InputStream, private val timeout: TimeoutSpec) : okio.Source by stream.source() {
    override fun timeout(): okio.Timeout = timeout
}

class BufferedReaderSource(source: okio.Source) : Closeable {
    private val buffered: BufferedSource = source.buffer()

    fun readInt(): Int = buffered.readInt()

    fun readBytes(byteCount: Long): ByteStringData = buffered.readByteString(byteCount)

    override fun close() = buffered.close()
}

class AndroidPlatform(val applicationContext: Context?)

object Platforms {
    /** The platform OkHttp runs on: Android, with the process's application as its context. */
    @JvmStatic
    val current: Any?
        get() = AndroidPlatform(
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?
        )
}
