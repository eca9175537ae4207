/*
 * Writes an encrypted asset by hand, frame by frame through EncryptedAssetCodec, and reads it back
 * with EncryptedAssetReader. Every frame is sealed with the same key, secret and file nonce, and
 * takes its own clear header as associated data. Sequence numbers run from the data frames through
 * the index to the trailer. The reader checks the key's owner when the file opens and checks each
 * frame's tag when that frame is verified or read.
 */
package unnamed

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.security.SecureRandom
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

/** An encrypted asset reads back whole; a changed frame or another owner's key is refused. */
class EncryptedAssetReaderTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val secret: SecretKey = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
    private val key = EncryptedAssetKey(
        "sha256:" + "c".repeat(64), "3f2504e0-4f89-41d3-9a0c-0305e82c3301", "9b2d6c1e-8a4f-4c3b-b1d2-7e5f6a7b8c9d", StorageKind.OCR_PAGE_TEXT
    )
    /**
     * 70000 bytes in 65536-byte chunks make two data frames of 65536 and 4464 bytes, with
     * sequences 1 and 2.
     */
    private val plain = ByteArray(70000) { (it * 31).toByte() }

    private fun bytes(write: DataOutputStream.() -> Unit): ByteArray =
        ByteArrayOutputStream().also { DataOutputStream(it).apply(write).flush() }.toByteArray()

    /** Lays out a file as openAsset reads it: header, metadata tag, data frames, index frame, trailer and its tag. */
    private fun writeAsset(file: File) {
        val nonce = ByteArray(12).also { SecureRandom().nextBytes(it) }
        val header = bytes { write(EncryptedAssetCodec.HEADER_MAGIC); writeInt(1); writeInt(65536); write(nonce) }
        val out = ByteArrayOutputStream()
        out.write(header)
        out.write(EncryptedAssetCodec.encryptFrame(key, secret, nonce, FrameType.METADATA, 0, header, ByteArray(0)))
        val frames = ArrayList<FrameEntry>()
        plain.toList().chunked(65536).forEachIndexed { i, chunk ->
            val sequence = i + 1L
            // A 16-byte frame header: sequence, plain length, and sealed length, which is the
            // plain length plus a 16-byte tag.
            val frameHeader = bytes { writeLong(sequence); writeInt(chunk.size); writeInt(chunk.size + 16) }
            // The offset is taken before the header is written, so it points at the frame's header
            // rather than its ciphertext.
            frames.add(FrameEntry(chunk.size + 16, chunk.size, sequence, out.size().toLong()))
            out.write(frameHeader)
            out.write(EncryptedAssetCodec.encryptFrame(key, secret, nonce, FrameType.DATA, sequence, frameHeader, chunk.toByteArray()))
        }
        val index = EncryptedAssetCodec.encodeIndex(plain.size.toLong(), frames)
        // With two data frames, the index frame is sequence 3 and the trailer is sequence 4.
        val indexSequence = frames.size + 1L
        val indexOffset = out.size().toLong()
        val indexHeader = bytes { writeLong(indexSequence); writeInt(index.size); writeInt(index.size + 16) }
        out.write(indexHeader)
        out.write(EncryptedAssetCodec.encryptFrame(key, secret, nonce, FrameType.INDEX, indexSequence, indexHeader, index))
        val trailer = bytes {
            // The trailer records the index frame's offset, sealed size and sequence, then the
            // total plain size, the data frame count and the trailer's own sequence.
            write(EncryptedAssetCodec.TRAILER_MAGIC); writeLong(indexOffset); writeInt(index.size + 16); writeLong(indexSequence)
            writeLong(plain.size.toLong()); writeInt(frames.size); writeLong(indexSequence + 1)
        }
        out.write(trailer)
        out.write(EncryptedAssetCodec.encryptFrame(key, secret, nonce, FrameType.TRAILER, indexSequence + 1, trailer, ByteArray(0)))
        file.writeBytes(out.toByteArray())
    }

    @Test
    fun anAssetReadsBackAcrossItsFrames() {
        val file = folder.newFile("asset.bin").also { writeAsset(it) }
        EncryptedAssetReader(file, key, secret).use { reader ->
            reader.verifyIntegrity()
            val read = ByteArray(plain.size)
            assertEquals(plain.size, reader.readAt(0, read, 0, plain.size))
            assertArrayEquals(plain, read)
            // Reading at the end of the data returns -1 rather than 0.
            assertEquals(-1, reader.readAt(plain.size.toLong(), read, 0, 1))
        }
    }

    @Test
    fun aTamperedFrameOrAnotherOwnersKeyIsRefused() {
        val file = folder.newFile("asset.bin").also { writeAsset(it) }
        val otherOwner = EncryptedAssetKey("sha256:" + "d".repeat(64), key.scopeId, key.assetId, key.kind)
        // Only the owner hash differs from key, and the constructor already throws.
        assertThrows(IOException::class.java) { EncryptedAssetReader(file, otherOwner, secret) }

        // One bit of the second data frame's ciphertext: the file still opens, the frame fails its tag.
        RandomAccessFile(file, "rw").use { it.seek(40 + 16 + 65552 + 16 + 100); val b = it.read(); it.seek(it.filePointer - 1); it.write(b xor 1) }
        EncryptedAssetReader(file, key, secret).use { reader ->
            assertThrows(IOException::class.java) { reader.verifyIntegrity() }
            // Offset 65536 is the first plain byte of the second frame, so this read must decrypt
            // the altered frame.
            assertThrows(IOException::class.java) { reader.readAt(65536, ByteArray(10), 0, 10) }
        }
    }
}
