// Stand-in: Moshi's JsonReader over a buffer under a renamed name, with peek() giving the real JsonReader.Token (tc3 gives it as a number); hands on to com.squareup.moshi.JsonReader.
package unnamed

import com.squareup.moshi.JsonReader
import java.io.Closeable

class JsonTokenReader(buffer: Buffer2) : Closeable {
    private val reader: JsonReader = JsonReader.of(buffer.buffer)

    fun beginObject() = reader.beginObject()
    fun endObject() = reader.endObject()
    fun hasNext(): Boolean = reader.hasNext()
    fun nextName(): String = reader.nextName()
    fun peek(): JsonReader.Token = reader.peek()
    fun nextString(): String = reader.nextString()
    fun nextNull(): Any? = reader.nextNull<Any>()
    override fun close() = reader.close()
}
