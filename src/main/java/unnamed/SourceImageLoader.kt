/*
 * Imports one source image into session storage after a fixed series of checks: page and session
 * quotas, rotation, file presence, size bounds, the session byte sum and free space. Each failed
 * check reports its own error code and returns null. Once the checks pass, it generates an asset
 * key, publishes it through holder, copies the file under a size cap, then decodes the stored
 * asset so its dimensions can be checked. It returns a camera transcript entry for the new asset.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import unnamed.ImportErrorCode as ErrorCode

/**
 * Loads source images through quota and bitmap guard.
 */
class SourceImageLoader(
    val owner: AssetStore,
    val maxBytes: Int,
    val sessionId: Long,
    val source: ImageSource,
    val ownerId: String,
    val sessionToken: String,
    val holder: JobHolder,
) {
    /**
     * Checks the source against the limits, copies it into storage and verifies its dimensions.
     *
     * @return The camera entry for the stored image, or null when a check fails.
     */
    suspend fun load(): TranscriptEntry? {
        if (!owner.bitmapGuard.isValidBitmapSize(maxBytes, 1)) {
            reportError(ErrorCode.PAGE_LIMIT_EXCEEDED)
            return null
        }
        val remaining = owner.bitmapGuard.remainingCapacity(sessionId)
        // Unknown and exhausted session capacity are rejected alike.
        if (remaining == null || remaining == 0L) {
            reportError(
                ErrorCode.SESSION_LIMIT_EXCEEDED,
            )
            return null
        }
        if (source.rotation !in setOf(0, 90, 180, 270)) {
            reportError(ErrorCode.UNREADABLE_SOURCE)
            return null
        }
        val file = source.file
        if (!file.isFile) {
            reportError(ErrorCode.UNREADABLE_SOURCE)
            return null
        }
        val sourceBytes = file.length()
        // Empty files fail here as well, so 0 bytes and 33,554,433 bytes are rejected while
        // 33,554,432 passes.
        if (sourceBytes !in 1L..MAX_SOURCE_IMAGE_BYTES.toLong()) {
            reportError(
                ErrorCode.SOURCE_TOO_LARGE,
            )
            return null
        }
        if (!owner.bitmapGuard.isSumWithinLimit(sessionId, sourceBytes)) {
            reportError(
                ErrorCode.SESSION_LIMIT_EXCEEDED,
            )
            return null
        }
        val available = owner.availableBytes()
        if (!owner.bitmapGuard.isExceedingLimit(sourceBytes, available)) {
            reportError(
                ErrorCode.INSUFFICIENT_STORAGE,
            )
            return null
        }
        val assetId = owner.uuidProvider()
        val key = EncryptedAssetKey(
            ownerId = ownerId,
            sessionToken = sessionToken,
            assetId = assetId,
            kind = StorageKind.OCR_SOURCE_IMAGE,
        )
        // The key is published before the write, so holder has it even if cancellation or a failed
        // check ends the load later.
        holder.value = key
        coroutineContext.ensureActive()
        // Caps the copy at the smaller of the file limit and the session's remaining capacity; 10
        // MiB remaining gives 10 MiB, and 100 MiB gives 32 MiB.
        val copiedLimit = minOf(
            MAX_SOURCE_IMAGE_BYTES.toLong(),
            remaining,
        )
        val write = owner.writer.store.readAssetSuspending(
            key,
            sourceBytes,
            copiedLimit,
            file::inputStream,
        )
        // Throws IllegalStateException unless the store reports the same key and exactly the
        // source length.
        check(write.key == key && write.size == sourceBytes)
        // Stops before the decode if the job was cancelled during the copy.
        coroutineContext.ensureActive()
        val size = owner.decoder.processFrame(
            { owner.openAsset(key) },
            DecodeLimits(0, 56, MAX_SOURCE_IMAGE_BYTES.toLong(), 0L),
        )
        if (!owner.bitmapGuard.containsDimensions(size.width, size.height)) {
            reportError(
                ErrorCode.SOURCE_DIMENSIONS_EXCEEDED,
            )
            return null
        }
        return TranscriptEntry(
            key.assetId,
            "camera",
            1,
        )
    }

    private companion object {
        /**
         * 32 MiB, that is 33,554,432 bytes, bounds both the source file and the decode limits.
         */
        const val MAX_SOURCE_IMAGE_BYTES = 32 * 1024 * 1024
    }
}
