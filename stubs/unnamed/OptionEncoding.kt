// Stand-ins for okio under the names TaggedHolder's option table (kind 7, Moshi's JsonReader.Options.of) uses: te0 is
// okio's ByteString, sc0 a Buffer (readByte, m reads that many bytes as a ByteString, Y its size) and ce5.o okio's
// Options.of over the encoded names; uc3.I (JsonUtf8Writer.string) writes a name as a JSON string literal.
package unnamed

typealias te0 = okio.ByteString

class sc0 {
    @JvmField
    val buffer = okio.Buffer()

    val Y: Long get() = buffer.size

    fun readByte(): Byte = buffer.readByte()

    fun m(byteCount: Long): te0 = buffer.readByteString(byteCount)
}

object ce5 {
    @JvmStatic
    fun o(encoded: Array<te0?>): okio.Options = okio.Options.of(*encoded.requireNoNulls())
}
