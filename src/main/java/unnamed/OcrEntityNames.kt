/*
 * Gives the Java OCR entities the names and calls the session manager uses. Read-only extension
 * properties map its names onto the entities' own fields, factory functions take named arguments
 * and pass them on positionally in constructor order, and copy functions rebuild an entity with
 * chosen fields replaced. Nothing here holds state, and each call builds a new entity.
 */
package unnamed

/*
 * The OCR entities under the names OcrSessionManager gives them: the Java entities' fields read by
 * their other names, the named-argument constructors and copy of a Kotlin data class (the manager
 * imports ocrPageEntity and the others under their classes' names).
 */

val OcrMaterialEntity.sourceKind: String get() = sourceType

val OcrMaterialEntity.assetId: String get() = sourceAssetId

/**
 * The manager's textLength is the page's characterCount, which is also the default for textLength
 * in the copy below.
 */
val OcrPageEntity.textLength: Int get() = characterCount

val OcrPageEntity.confirmationFingerprint: ByteArray? get() = keyedConfirmationFingerprint

fun ocrMaterialEntity(
    materialId: String,
    sessionId: String,
    sourceKind: String,
    assetId: String,
    pageCount: Int,
    createdAtEpochMillis: Long,
): OcrMaterialEntity = OcrMaterialEntity(materialId, sessionId, sourceKind, assetId, pageCount, createdAtEpochMillis)

/**
 * Arguments reach the constructor in their declared order, so two swapped nullable asset ids would
 * compile and land in the wrong fields.
 */
fun ocrPageEntity(
    pageId: String,
    sessionId: String,
    materialId: String,
    sourcePageNumber: Int,
    sortIndex: Int,
    phase: String,
    thumbnailAssetId: String?,
    pageStateAssetId: String?,
    ocrTextAssetId: String?,
    confirmedTextAssetId: String?,
    textLength: Int,
    confirmationFingerprint: ByteArray?,
    safeErrorCode: String?,
    updatedAtEpochMillis: Long,
): OcrPageEntity = OcrPageEntity(
    pageId, sessionId, materialId, sourcePageNumber, sortIndex, phase, thumbnailAssetId, pageStateAssetId,
    ocrTextAssetId, confirmedTextAssetId, textLength, confirmationFingerprint, safeErrorCode, updatedAtEpochMillis,
)

/**
 * Only a page's progress fields can change. pageId, sessionId, materialId, sourcePageNumber and
 * sortIndex always come from the receiver, so a copy stays the same page at the same place.
 */
fun OcrPageEntity.copy(
    phase: String = this.phase,
    thumbnailAssetId: String? = this.thumbnailAssetId,
    pageStateAssetId: String? = this.pageStateAssetId,
    ocrTextAssetId: String? = this.ocrTextAssetId,
    confirmedTextAssetId: String? = this.confirmedTextAssetId,
    textLength: Int = this.characterCount,
    confirmationFingerprint: ByteArray? = this.keyedConfirmationFingerprint,
    safeErrorCode: String? = this.safeErrorCode,
    updatedAtEpochMillis: Long = this.updatedAtEpochMillis,
): OcrPageEntity = OcrPageEntity(
    pageId, sessionId, materialId, sourcePageNumber, sortIndex, phase, thumbnailAssetId, pageStateAssetId,
    ocrTextAssetId, confirmedTextAssetId, textLength, confirmationFingerprint, safeErrorCode, updatedAtEpochMillis,
)

fun ocrSessionEntity(
    sessionId: String,
    ownerIdHash: String,
    ownerScope: String,
    purpose: String,
    state: String,
    pageCount: Int,
    createdAtEpochMillis: Long,
    updatedAtEpochMillis: Long,
    safeErrorCode: String?,
): OcrSessionEntity = OcrSessionEntity(
    sessionId, ownerIdHash, ownerScope, purpose, state, pageCount, createdAtEpochMillis, updatedAtEpochMillis, safeErrorCode,
)

/**
 * Only state, pageCount, update time and error code can change, and the session's id, owner,
 * scope, purpose and creation time are kept.
 */
fun OcrSessionEntity.copy(
    state: String = this.state,
    pageCount: Int = this.pageCount,
    updatedAtEpochMillis: Long = this.updatedAtEpochMillis,
    safeErrorCode: String? = this.safeErrorCode,
): OcrSessionEntity = OcrSessionEntity(
    sessionId, ownerIdHash, ownerScope, purpose, state, pageCount, createdAtEpochMillis, updatedAtEpochMillis, safeErrorCode,
)
