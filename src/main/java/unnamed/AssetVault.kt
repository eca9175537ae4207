package unnamed

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.security.KeyStore
import java.security.SecureRandom
import java.util.UUID
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The encrypted assets of one store (AppBootstrap names the OCR one "encrypted-assets"): files under
 * noBackupFilesDir/<name>, one per key at <owner>/<scope>/<kind>/<asset>, sealed with an
 * AndroidKeyStore AES key in the frame layout that EncryptedAssetReader opens.
 */
class AssetVault(val context: Context, val name: String) {
    @JvmField val storage = AssetStorage(File(context.noBackupFilesDir, name)) { secretKey() }

    /** The storage, as the image translation store reads it. */
    val target: AssetStorage get() = storage

    fun deleteSession(ownerIdHash: String, sessionId: String) {
        storage.scopeDirectory(ownerIdHash, sessionId).deleteRecursively()
    }

    private fun secretKey(): SecretKey = synchronized(KEY_LOCK) {
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        (keyStore.getKey(KEY_ALIAS, null) as? SecretKey) ?: KeyGenerator.getInstance("AES", "AndroidKeyStore").run {
            // Purpose 3 is encrypt plus decrypt; the frames bring their own nonces.
            init(
                KeyGenParameterSpec.Builder(KEY_ALIAS, 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding")
                    .setKeySize(256).setRandomizedEncryptionRequired(false).build(),
            )
            generateKey()
        }
    }

    companion object {
        const val KEY_ALIAS = "brisarel.local.encrypted-assets"
        private val KEY_LOCK = Any()
    }
}

/** An asset's key and its plain size. */
class AssetMetadata(val key: EncryptedAssetKey, val byteSize: Long) {
    val size: Long get() = byteSize
}

/** The vault's files: written through a staging file and renamed into place once sealed. */
class AssetStorage(val root: File, private val secretKey: () -> SecretKey) {
    private val staging = File(root, ".staging")

    fun scopeDirectory(ownerIdHash: String, scopeId: String): File =
        File(File(root, ownerIdHash.removePrefix("sha256:")), scopeId)

    fun fileOf(key: EncryptedAssetKey): File {
        val valid = EncryptedAssetCodec.normalizeKey(key)
        return File(File(scopeDirectory(valid.ownerIdHash, valid.scopeId), valid.kind.name), valid.assetId)
    }

    /** [readMetadata] under the image translation store's name. */
    fun findAsset(key: EncryptedAssetKey): AssetMetadata? = readMetadata(key)

    /** The asset's plain bytes as a stream, read through its frames; closing it closes the file. */
    fun wrapEncryptedAsset(key: EncryptedAssetKey): InputStream {
        val reader = EncryptedAssetReader(fileOf(key), key, secretKey())
        return object : InputStream() {
            private var position = 0L

            override fun read(): Int {
                val one = ByteArray(1)
                return if (read(one, 0, 1) < 0) -1 else one[0].toInt() and 0xFF
            }

            override fun read(b: ByteArray, off: Int, len: Int): Int {
                if (len == 0) return 0
                if (position >= reader.header.plainSize) return -1
                val n = reader.readAt(position, b, off, len)
                if (n <= 0) return -1
                position += n
                return n
            }

            override fun close() = reader.close()
        }
    }

    /** Seals what writer writes under key in place of a stored asset, on the IO dispatcher (the image translation store's record). */
    suspend fun readAssetSuspending(key: EncryptedAssetKey, size: Long, maxBytes: Long, writer: (OutputStream) -> Unit) =
        withContext(Dispatchers.IO) { write(key, size, maxBytes, true, writer) }

    fun readMetadata(key: EncryptedAssetKey): AssetMetadata? {
        val file = fileOf(key)
        if (!file.isFile) return null
        return EncryptedAssetReader(file, key, secretKey()).use { AssetMetadata(key, it.header.plainSize) }
    }

    fun read(key: EncryptedAssetKey): ByteArray =
        EncryptedAssetReader(fileOf(key), key, secretKey()).use { reader ->
            val size = reader.header.plainSize
            check(size <= Int.MAX_VALUE) { "Encrypted asset is too large" }
            val bytes = ByteArray(size.toInt())
            var done = 0
            while (done < bytes.size) {
                val n = reader.readAt(done.toLong(), bytes, done, bytes.size - done)
                if (n <= 0) throw IllegalStateException("Encrypted asset ended early")
                done += n
            }
            bytes
        }

    /** Seals what writer writes under key: exactly size bytes, at most maxBytes; a key is written once unless [replace]. */
    fun write(key: EncryptedAssetKey, size: Long, maxBytes: Long, replace: Boolean = false, writer: (OutputStream) -> Unit) {
        require(size in 1..maxBytes) { "Invalid encrypted asset size" }
        val target = fileOf(key)
        check(replace || !target.exists()) { "Encrypted asset already exists" }
        staging.mkdirs()
        val temp = File(staging, UUID.randomUUID().toString())
        try {
            FileOutputStream(temp).use { file ->
                val sealed = FrameSealer(file, key, secretKey(), maxBytes)
                writer(sealed)
                sealed.finish()
                check(sealed.plainSize == size) { "Encrypted asset size mismatch" }
                file.fd.sync()
            }
            target.parentFile!!.mkdirs()
            check(temp.renameTo(target)) { "Cannot store encrypted asset" }
        } finally {
            temp.delete()
        }
    }

    /** Removes every asset of the owner (the image translation store's per-key cleanup). */
    fun deleteAssets(ownerIdHash: String) {
        val ownerDirectory = File(root, ownerIdHash.removePrefix("sha256:"))
        check(!ownerDirectory.exists() || ownerDirectory.deleteRecursively()) { "Cannot delete encrypted assets" }
    }

    fun delete(key: EncryptedAssetKey) {
        val file = fileOf(key)
        if (file.exists() && !file.delete()) throw IllegalStateException("Cannot delete encrypted asset")
    }

    /** Removes staging files of writes that never finished, older than the cutoff. */
    fun deleteStaleStaging(cutoffEpochMillis: Long): Int =
        (staging.listFiles() ?: emptyArray()).count { it.lastModified() < cutoffEpochMillis && it.delete() }

    /** Removes the owner's assets of these kinds that no live key names, older than the cutoff. */
    fun deleteOrphans(ownerIdHash: String, liveKeys: Set<EncryptedAssetKey>, kinds: Set<StorageKind>, cutoffEpochMillis: Long): Int {
        var deleted = 0
        val ownerDirectory = File(root, ownerIdHash.removePrefix("sha256:"))
        for (scope in ownerDirectory.listFiles() ?: emptyArray()) {
            for (kind in kinds) {
                for (file in File(scope, kind.name).listFiles() ?: emptyArray()) {
                    val key = EncryptedAssetKey(ownerIdHash, scope.name, file.name, kind)
                    if (key !in liveKeys && file.lastModified() < cutoffEpochMillis && file.delete()) deleted++
                }
            }
        }
        return deleted
    }
}

/** Writes the frame layout: header, metadata tag, 64 KiB data frames, the index frame, the trailer and its tag. */
private class FrameSealer(
    private val out: OutputStream,
    private val key: EncryptedAssetKey,
    private val secret: SecretKey,
    private val maxBytes: Long,
) : OutputStream() {
    private val nonce = ByteArray(12).also { SecureRandom().nextBytes(it) }
    private val frames = ArrayList<FrameEntry>()
    private val chunk = ByteArrayOutputStream(FRAME_SIZE)
    private var offset = 0L
    var plainSize = 0L
        private set

    init {
        val header = bytes { write(EncryptedAssetCodec.HEADER_MAGIC); writeInt(1); writeInt(FRAME_SIZE); write(nonce) }
        emit(header)
        emit(EncryptedAssetCodec.encryptFrame(key, secret, nonce, FrameType.METADATA, 0, header, ByteArray(0)))
    }

    private fun bytes(write: DataOutputStream.() -> Unit): ByteArray =
        ByteArrayOutputStream().also { DataOutputStream(it).apply(write).flush() }.toByteArray()

    private fun emit(bytes: ByteArray) {
        out.write(bytes)
        offset += bytes.size
    }

    private fun frame(type: FrameType, sequence: Long, plain: ByteArray): Long {
        val start = offset
        val header = bytes { writeLong(sequence); writeInt(plain.size); writeInt(plain.size + 16) }
        emit(header)
        emit(EncryptedAssetCodec.encryptFrame(key, secret, nonce, type, sequence, header, plain))
        return start
    }

    private fun flushFrame() {
        if (chunk.size() == 0) return
        val plain = chunk.toByteArray()
        chunk.reset()
        val sequence = frames.size + 1L
        frames.add(FrameEntry(plain.size + 16, plain.size, sequence, frame(FrameType.DATA, sequence, plain)))
    }

    override fun write(b: Int) = write(byteArrayOf(b.toByte()), 0, 1)

    override fun write(b: ByteArray, off: Int, len: Int) {
        if (plainSize + len > maxBytes) throw IllegalArgumentException("Encrypted asset exceeds its limit")
        var at = off
        val end = off + len
        while (at < end) {
            val n = minOf(end - at, FRAME_SIZE - chunk.size())
            chunk.write(b, at, n)
            at += n
            if (chunk.size() == FRAME_SIZE) flushFrame()
        }
        plainSize += len
    }

    fun finish() {
        flushFrame()
        val index = EncryptedAssetCodec.encodeIndex(plainSize, frames)
        val indexSequence = frames.size + 1L
        val indexOffset = frame(FrameType.INDEX, indexSequence, index)
        val trailer = bytes {
            write(EncryptedAssetCodec.TRAILER_MAGIC); writeLong(indexOffset); writeInt(index.size + 16); writeLong(indexSequence)
            writeLong(plainSize); writeInt(frames.size); writeLong(indexSequence + 1)
        }
        emit(trailer)
        emit(EncryptedAssetCodec.encryptFrame(key, secret, nonce, FrameType.TRAILER, indexSequence + 1, trailer, ByteArray(0)))
    }

    companion object {
        const val FRAME_SIZE = 65536
    }
}

/** Reads whole assets of a vault (the session manager keeps the OCR vault in one). */
class EncryptedAssetStore(val kind: Int, val vault: AssetVault) {
    fun readBytes(key: EncryptedAssetKey): ByteArray = vault.storage.read(key)

    fun removeEntry(key: EncryptedAssetKey) = vault.storage.delete(key)
}
