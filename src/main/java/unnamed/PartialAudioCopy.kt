package unnamed

import java.io.DataOutputStream
import java.io.File
import java.io.IOException

/**
 * The audio store's finalize step inside writeAtomically: each frame of the encrypted partial recording
 * (audio frames of type 2, in strict order from 0) is decrypted with the store's key and the partial file's
 * nonce and written to the asset's audio as frame type 1, numbered from 1, under the new nonce. (The first
 * commit holds this as a kind of ScreenContentLambda2, a grab-bag that doesn't compile.)
 */
class PartialAudioCopy(
    private val files: AudioAssetStore,
    private val ownerId: String,
    private val assetId: String,
    private val partialFile: File,
) : (DataOutputStream, ByteArray) -> Unit {
    override fun invoke(output: DataOutputStream, nonce: ByteArray) {
        EncryptedAudioCodec.openEncryptedFile(partialFile).use { reader ->
            var index = 0
            while (true) {
                val frame = EncryptedAudioCodec.readFrame(reader.kind) ?: break
                if (frame.type != 2 || frame.index != index) {
                    throw IOException("Invalid partial audio frame order")
                }
                val data = EncryptedAudioCodec.decryptFrame(files.secretKey, reader.nonce, ownerId, assetId, frame)
                EncryptedAudioCodec.writeEncryptedFrame(output, files.secretKey, nonce, ownerId, assetId, 1, index + 1, data)
                index++
            }
        }
    }
}
