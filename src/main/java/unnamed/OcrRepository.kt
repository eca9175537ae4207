package unnamed

import cn.brisarel.mobile.core.database.BrisarelDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/** A session with its materials and pages in order; cancelling is set while its processor is asked to stop. */
data class OcrSessionSnapshot(
    val session: OcrSessionEntity,
    val materials: List<OcrMaterialEntity>,
    val pages: List<OcrPageEntity>,
    val cancelling: Boolean = false,
) {
    fun withCancelling(cancelling: Boolean): OcrSessionSnapshot = copy(cancelling = cancelling)
}

/** A deleted page, and its material when that page was the material's last. */
class DeletedOcrPage(val page: OcrPageEntity, val orphanMaterial: OcrMaterialEntity?)

/**
 * The OCR tables as OcrSessionManager changes them: each change is one transaction scoped to the
 * owner's sessions, and the page writes compare against the row the caller read.
 */
class OcrRepository(val database: BrisarelDatabase) {
    val sessionDao: MaterialDao = database.materialDao()
    val materialDao: OcrDao = database.ocrDao()
    val pageDao: OcrPageReorderer = database.getAudioDao()

    // Bumped after every change made here, so observers read the session again.
    private val revision = MutableStateFlow(0L)

    private suspend fun write(block: (SqlConnection) -> Any?): Any? =
        DatabaseRunner.run(database, false, true, ArgFunction { block(it as SqlConnection) }).also { revision.value++ }

    private fun SqlConnection.update(sql: String, vararg values: Any?): Int {
        prepare(sql).use { statement ->
            values.forEachIndexed { i, value ->
                when (value) {
                    null -> statement.bindNull(i + 1)
                    is String -> statement.bindText(i + 1, value)
                    is ByteArray -> statement.bindBlob(i + 1, value)
                    is Number -> statement.bindLong(i + 1, value.toLong())
                    else -> throw IllegalArgumentException("Unsupported SQL value")
                }
            }
            statement.step()
        }
        return ChangeCounter.changes(this)
    }

    suspend fun sessionIdsOf(ownerIdHash: String): List<String> = sessionDao.observePages(ownerIdHash)

    /** Writes the session (still at expectedPageCount pages) with the new materials and pages; false if it changed. */
    suspend fun insertImport(
        session: OcrSessionEntity,
        ownerIdHash: String,
        expectedPageCount: Int,
        materials: List<OcrMaterialEntity>,
        pages: List<OcrPageEntity>,
    ): Boolean = write { connection ->
        val changed = connection.update(
            "UPDATE ocr_sessions SET state = ?, page_count = ?, updated_at_epoch_millis = ?, safe_error_code = ? " +
                "WHERE session_id = ? AND owner_id_hash = ? AND page_count = ?",
            session.state, session.pageCount, session.updatedAtEpochMillis, session.safeErrorCode,
            session.sessionId, ownerIdHash, expectedPageCount,
        )
        if (changed != 1) return@write false
        for (material in materials) {
            connection.update(
                "INSERT INTO ocr_materials (material_id, session_id, source_type, source_asset_id, page_count, created_at_epoch_millis) " +
                    "VALUES (?, ?, ?, ?, ?, ?)",
                material.materialId, material.sessionId, material.sourceType, material.sourceAssetId,
                material.pageCount, material.createdAtEpochMillis,
            )
        }
        for (page in pages) {
            connection.update(
                "INSERT INTO ocr_pages (page_id, session_id, material_id, source_page_number, sort_index, phase, thumbnail_asset_id, " +
                    "page_state_asset_id, ocr_text_asset_id, confirmed_text_asset_id, character_count, safe_error_code, " +
                    "updated_at_epoch_millis, keyed_confirmation_fingerprint) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                page.pageId, page.sessionId, page.materialId, page.sourcePageNumber, page.sortIndex, page.phase,
                page.thumbnailAssetId, page.pageStateAssetId, page.ocrTextAssetId, page.confirmedTextAssetId,
                page.characterCount, page.safeErrorCode, page.updatedAtEpochMillis, page.keyedConfirmationFingerprint,
            )
        }
        true
    } as Boolean

    /** Stores updated in place of expected; false when the stored row is no longer expected. */
    suspend fun replacePage(ownerIdHash: String, expected: OcrPageEntity, updated: OcrPageEntity): Boolean = write { connection ->
        connection.update(
            "UPDATE ocr_pages SET phase = ?, thumbnail_asset_id = ?, page_state_asset_id = ?, ocr_text_asset_id = ?, " +
                "confirmed_text_asset_id = ?, character_count = ?, safe_error_code = ?, updated_at_epoch_millis = ?, " +
                "keyed_confirmation_fingerprint = ? WHERE page_id = ? AND session_id = ? AND material_id = ? AND sort_index = ? " +
                "AND phase = ? AND thumbnail_asset_id IS ? AND page_state_asset_id IS ? AND ocr_text_asset_id IS ? " +
                "AND confirmed_text_asset_id IS ? AND character_count = ? AND safe_error_code IS ? AND updated_at_epoch_millis = ? " +
                "AND keyed_confirmation_fingerprint IS ? " +
                "AND EXISTS (SELECT 1 FROM ocr_sessions AS session WHERE session.session_id = ocr_pages.session_id AND session.owner_id_hash = ?)",
            updated.phase, updated.thumbnailAssetId, updated.pageStateAssetId, updated.ocrTextAssetId,
            updated.confirmedTextAssetId, updated.characterCount, updated.safeErrorCode, updated.updatedAtEpochMillis,
            updated.keyedConfirmationFingerprint, expected.pageId, expected.sessionId, expected.materialId, expected.sortIndex,
            expected.phase, expected.thumbnailAssetId, expected.pageStateAssetId, expected.ocrTextAssetId,
            expected.confirmedTextAssetId, expected.characterCount, expected.safeErrorCode, expected.updatedAtEpochMillis,
            expected.keyedConfirmationFingerprint, ownerIdHash,
        ) == 1
    } as Boolean

    suspend fun updateSessionState(ownerIdHash: String, sessionId: String, state: String, now: Long) {
        write { connection ->
            connection.update(
                "UPDATE ocr_sessions SET state = ?, updated_at_epoch_millis = ? WHERE session_id = ? AND owner_id_hash = ?",
                state, now, sessionId, ownerIdHash,
            )
        }
    }

    /** Deletes the page, closes the gap in the order and drops its material once it has no page left. */
    suspend fun deletePage(ownerIdHash: String, pageId: String, now: Long): DeletedOcrPage? = write { connection ->
        val page = OcrAndAudioTaskQuery(pageId, ownerIdHash, 12).execute(connection) as OcrPageEntity? ?: return@write null
        OcrAndAudioTaskQuery(pageId, ownerIdHash, 10).execute(connection)
        connection.update(
            "UPDATE ocr_pages SET sort_index = sort_index - 1 WHERE session_id = ? AND sort_index > ?",
            page.sessionId, page.sortIndex,
        )
        connection.update(
            "UPDATE ocr_sessions SET page_count = page_count - 1, updated_at_epoch_millis = ? WHERE session_id = ? AND owner_id_hash = ?",
            now, page.sessionId, ownerIdHash,
        )
        val remaining = (OcrAndAudioTaskQuery(page.sessionId, ownerIdHash, 7).execute(connection) as List<*>)
            .count { (it as OcrPageEntity).materialId == page.materialId }
        var orphan: OcrMaterialEntity? = null
        if (remaining == 0) {
            orphan = OcrAndAudioTaskQuery(page.materialId, ownerIdHash, 6).execute(connection) as OcrMaterialEntity?
            OcrAndAudioTaskQuery(page.materialId, ownerIdHash, 4).execute(connection)
        }
        DeletedOcrPage(page, orphan)
    } as DeletedOcrPage?

    /** Deletes the session's pages, materials and the session itself. */
    suspend fun deleteSession(ownerIdHash: String, sessionId: String) {
        write { connection ->
            for (page in OcrAndAudioTaskQuery(sessionId, ownerIdHash, 7).execute(connection) as List<*>) {
                OcrAndAudioTaskQuery((page as OcrPageEntity).pageId, ownerIdHash, 10).execute(connection)
            }
            for (material in OcrAndAudioTaskQuery(sessionId, ownerIdHash, 5).execute(connection) as List<*>) {
                OcrAndAudioTaskQuery((material as OcrMaterialEntity).materialId, ownerIdHash, 4).execute(connection)
            }
            OcrAndAudioTaskQuery(sessionId, ownerIdHash, 13).execute(connection)
        }
    }

    suspend fun reorderPages(ownerIdHash: String, sessionId: String, pageIds: List<String>): Boolean {
        try {
            pageDao.reorderPages(sessionId, ownerIdHash, pageIds)
        } finally {
            revision.value++
        }
        return true
    }

    /** The session as stored now, then again after each change made through this repository. */
    fun observeSession(ownerIdHash: String, sessionId: String): Flow<OcrSessionSnapshot?> = revision.map {
        val session = sessionDao.find(sessionId, ownerIdHash) ?: return@map null
        OcrSessionSnapshot(session, materialDao.materialsOf(sessionId, ownerIdHash), pageDao.pagesOf(sessionId, ownerIdHash))
    }
}
