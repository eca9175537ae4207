package unnamed

import java.io.InputStream

/** An encrypted asset's plain bytes read in order through its reader (AssetStore.openDecryptedStream); closing it closes the reader. */
class AssetInputStream(private val reader: EncryptedAssetReader) : InputStream() {
    private var position = 0L

    override fun read(): Int {
        val one = ByteArray(1)
        return if (read(one, 0, 1) < 0) -1 else one[0].toInt() and 255
    }

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        val count = reader.readAt(position, b, off, len)
        if (count > 0) position += count
        return count
    }

    override fun close() = reader.close()
}
