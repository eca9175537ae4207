/*
 * Performs one owner-scoped operation, chosen by taskKind in execute. The targets are the OCR
 * session, material and page tables, or the audio transcription and legal analysis task tables.
 * Kinds 0 to 15 cast the argument to SqlConnection, prepare one statement, bind entityId as
 * parameter 1 and ownerIdHash as parameter 2, and close the statement in a finally block. Lookups
 * return an entity or null, list queries return an ArrayList, and the counting kinds return an
 * int. Kind 16 and any unmatched value instead cast the argument to SchemaBuilder and pass both
 * ids into it. Any throwable from a branch is rethrown unchanged through rethrowUnchecked.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Runs one of several owner-scoped statements, chosen by {@code taskKind}, for an
 * entity id and an owner id hash.
 */
public final class OcrAndAudioTaskQuery implements ArgFunction {
    /**
     * Selects the branch in execute. Values 0 to 15 expect a SqlConnection argument; 16 and any
     * other value, negatives included, expect a SchemaBuilder, so passing the wrong kind of
     * argument fails with a ClassCastException.
     */
    public final int taskKind;
    /**
     * Bound as the first SQL parameter. Depending on taskKind it is matched against request_id,
     * session_id, page_id or material_id.
     */
    public final String entityId;
    /**
     * Bound as the second SQL parameter in every database branch, so no row outside this owner
     * hash is ever read, counted or deleted.
     */
    public final String ownerIdHash;

    /**
     * The parameter order (entityId, ownerIdHash, taskKind) differs from the field order, so
     * callers must pass the kind last.
     */
    public OcrAndAudioTaskQuery(String entityId, String ownerIdHash, int taskKind) {
        this.taskKind = taskKind;
        this.entityId = entityId;
        this.ownerIdHash = ownerIdHash;
    }

    /**
     * Backs kind 12. It loads at most one page by page id and returns an OcrPageEntity, or null
     * when no page matches or when the page's session has a different owner hash.
     */
    private final Object loadOcrPage(Object arg) throws Exception {
        String pageId = this.entityId;
        String ownerHash = this.ownerIdHash;
        SqlConnection connection = (SqlConnection) arg;
        // The page table has no owner column of its own. Ownership is therefore checked by joining
        // each page to its session and filtering on the session's owner_id_hash.
        SqlStatement statement = connection.prepare("SELECT page.* FROM ocr_pages AS page INNER JOIN ocr_sessions AS session ON session.session_id = page.session_id WHERE page.page_id = ? AND session.owner_id_hash = ? LIMIT 1");
        Object result;
        try {
            statement.bindText(1, pageId);
            statement.bindText(2, ownerHash);
            // Column positions are looked up by name once, before the first step, so the row is
            // read by position and does not depend on the table's column order.
            int pageIdIndex = CursorColumns.getColumnIndexOrThrow(statement, "page_id");
            int sessionIdIndex = CursorColumns.getColumnIndexOrThrow(statement, "session_id");
            int materialIdIndex = CursorColumns.getColumnIndexOrThrow(statement, "material_id");
            int sourcePageNumberIndex = CursorColumns.getColumnIndexOrThrow(statement, "source_page_number");
            int sortIndexIndex = CursorColumns.getColumnIndexOrThrow(statement, "sort_index");
            int phaseIndex = CursorColumns.getColumnIndexOrThrow(statement, "phase");
            int thumbnailIndex = CursorColumns.getColumnIndexOrThrow(statement, "thumbnail_asset_id");
            int pageStateIndex = CursorColumns.getColumnIndexOrThrow(statement, "page_state_asset_id");
            int ocrTextIndex = CursorColumns.getColumnIndexOrThrow(statement, "ocr_text_asset_id");
            int confirmedTextIndex = CursorColumns.getColumnIndexOrThrow(statement, "confirmed_text_asset_id");
            int characterCountIndex = CursorColumns.getColumnIndexOrThrow(statement, "character_count");
            int safeErrorCodeIndex = CursorColumns.getColumnIndexOrThrow(statement, "safe_error_code");
            int updatedAtIndex = CursorColumns.getColumnIndexOrThrow(statement, "updated_at_epoch_millis");
            int fingerprintIndex = CursorColumns.getColumnIndexOrThrow(statement, "keyed_confirmation_fingerprint");
            // Stays null when step finds no row, and that null is what the method returns.
            result = null;
            if (statement.step()) {
                String rowPageId = statement.getText(pageIdIndex);
                String sessionId = statement.getText(sessionIdIndex);
                String materialId = statement.getText(materialIdIndex);
                // The (int) cast keeps only the low 32 bits of the stored integer. A stored value
                // of 4294967301 would therefore read as 5.
                int sourcePageNumber = (int) statement.getLong(sourcePageNumberIndex);
                int sortIndex = (int) statement.getLong(sortIndexIndex);
                String phase = statement.getText(phaseIndex);
                // The asset id columns and safe_error_code may be NULL and are mapped to a Java
                // null. The remaining text columns are read directly, without a null check.
                String thumbnailAssetId = statement.isNull(thumbnailIndex) ? null : statement.getText(thumbnailIndex);
                String pageStateAssetId = statement.isNull(pageStateIndex) ? null : statement.getText(pageStateIndex);
                String ocrTextAssetId = statement.isNull(ocrTextIndex) ? null : statement.getText(ocrTextIndex);
                String confirmedTextAssetId = statement.isNull(confirmedTextIndex) ? null : statement.getText(confirmedTextIndex);
                int characterCount = (int) statement.getLong(characterCountIndex);
                String safeErrorCode = statement.isNull(safeErrorCodeIndex) ? null : statement.getText(safeErrorCodeIndex);
                long updatedAt = statement.getLong(updatedAtIndex);
                // The fingerprint blob is optional, so it is read only when the column is not NULL
                // and otherwise left null.
                byte[] fingerprint = null;
                if (!statement.isNull(fingerprintIndex)) {
                    fingerprint = statement.getBlob(fingerprintIndex);
                }

                // The entity constructor takes fingerprint before safeErrorCode and updatedAt,
                // which is not the order in which the columns are looked up above. Keep this order
                // when editing the call.
                result = new OcrPageEntity(rowPageId, sessionId, materialId, sourcePageNumber, sortIndex, phase, thumbnailAssetId, pageStateAssetId, ocrTextAssetId, confirmedTextAssetId, characterCount, fingerprint, safeErrorCode, updatedAt);
            }
        } finally {
            // Closing in finally releases the prepared statement whether the read succeeds or
            // throws.
            statement.close();
        }

        return result;
    }

    /**
     * Backs kind 15. It loads one session by session id and owner hash, and returns an
     * OcrSessionEntity or null when no row matches.
     */
    private final Object loadOcrSession(Object arg) throws Exception {
        String sessionId = this.entityId;
        String ownerHash = this.ownerIdHash;
        SqlConnection connection = (SqlConnection) arg;
        // The owner filter sits directly on ocr_sessions, so no join is needed here.
        SqlStatement statement = connection.prepare("SELECT * FROM ocr_sessions WHERE session_id = ? AND owner_id_hash = ? LIMIT 1");
        Object result;
        try {
            statement.bindText(1, sessionId);
            statement.bindText(2, ownerHash);
            int sessionIdIndex = CursorColumns.getColumnIndexOrThrow(statement, "session_id");
            int ownerIdHashIndex = CursorColumns.getColumnIndexOrThrow(statement, "owner_id_hash");
            int ownerScopeIndex = CursorColumns.getColumnIndexOrThrow(statement, "owner_scope");
            int purposeIndex = CursorColumns.getColumnIndexOrThrow(statement, "purpose");
            int stateIndex = CursorColumns.getColumnIndexOrThrow(statement, "state");
            int pageCountIndex = CursorColumns.getColumnIndexOrThrow(statement, "page_count");
            int createdAtIndex = CursorColumns.getColumnIndexOrThrow(statement, "created_at_epoch_millis");
            int updatedAtIndex = CursorColumns.getColumnIndexOrThrow(statement, "updated_at_epoch_millis");
            int safeErrorCodeIndex = CursorColumns.getColumnIndexOrThrow(statement, "safe_error_code");
            result = null;
            if (statement.step()) {
                String rowSessionId = statement.getText(sessionIdIndex);
                String rowOwnerIdHash = statement.getText(ownerIdHashIndex);
                String ownerScope = statement.getText(ownerScopeIndex);
                String purpose = statement.getText(purposeIndex);
                String state = statement.getText(stateIndex);
                int pageCount = (int) statement.getLong(pageCountIndex);
                long createdAt = statement.getLong(createdAtIndex);
                long updatedAt = statement.getLong(updatedAtIndex);
                // safe_error_code is the only nullable column in this row; all other fields are
                // read without a null check.
                String safeErrorCode = null;
                if (!statement.isNull(safeErrorCodeIndex)) {
                    safeErrorCode = statement.getText(safeErrorCodeIndex);
                }

                // rowOwnerIdHash comes from the row, which the WHERE clause has already restricted
                // to the bound owner hash.
                result = new OcrSessionEntity(rowSessionId, rowOwnerIdHash, ownerScope, purpose, state, pageCount, createdAt, updatedAt, safeErrorCode);
            }
        } finally {
            statement.close();
        }

        return result;
    }

    /**
     * Backs kind 16. Despite its name, it runs no SQL: it passes the entity id, the owner hash and
     * the integer 0 to SchemaHelper on the given SchemaBuilder, and returns UnitResult.INSTANCE.
     */
    private final Object createTables(Object arg) {
        SchemaBuilder builder = (SchemaBuilder) arg;
        SchemaHelper.putEntityId(builder, this.entityId);
        SchemaHelper.putOwnerIdHash(builder, this.ownerIdHash);
        // This extra integer is the only thing that sets kind 16 apart from the default branch,
        // which passes just the two ids.
        SchemaHelper.putIntValue(builder, 0);
        return UnitResult.INSTANCE;
    }

    @Override
    public final Object execute(Object arg) {
        // The try covers every branch, including the checked exceptions declared by loadOcrPage
        // and loadOcrSession, so that execute itself can stay free of a throws clause.
        try {
            switch (this.taskKind) {
            // Kind 0 looks up one audio transcription task by request id and owner hash and
            // returns an AudioTranscriptionTask, or null.
            case 0: {
                SqlConnection connection = (SqlConnection) arg;
                SqlStatement statement = connection.prepare("SELECT * FROM audio_transcription_tasks WHERE request_id = ? AND owner_id_hash = ? LIMIT 1");
                try {
                    statement.bindText(1, entityId);
                    statement.bindText(2, ownerIdHash);
                    int requestIdIndex = CursorColumns.getColumnIndexOrThrow(statement, "request_id");
                    int ownerIdHashIndex = CursorColumns.getColumnIndexOrThrow(statement, "owner_id_hash");
                    int jobIdIndex = CursorColumns.getColumnIndexOrThrow(statement, "job_id");
                    int languageModeIndex = CursorColumns.getColumnIndexOrThrow(statement, "language_mode");
                    int purposeIndex = CursorColumns.getColumnIndexOrThrow(statement, "purpose");
                    int phaseIndex = CursorColumns.getColumnIndexOrThrow(statement, "phase");
                    int uploadAttemptsIndex = CursorColumns.getColumnIndexOrThrow(statement, "upload_attempts");
                    int assetIdIndex = CursorColumns.getColumnIndexOrThrow(statement, "asset_id");
                    int resultBlobNameIndex = CursorColumns.getColumnIndexOrThrow(statement, "result_blob_name");
                    int pollStartedAtIndex = CursorColumns.getColumnIndexOrThrow(statement, "poll_started_at_epoch_millis");
                    int createdAtIndex = CursorColumns.getColumnIndexOrThrow(statement, "created_at_epoch_millis");
                    int updatedAtIndex = CursorColumns.getColumnIndexOrThrow(statement, "updated_at_epoch_millis");
                    int expiresAtIndex = CursorColumns.getColumnIndexOrThrow(statement, "expires_at_epoch_millis");
                    int terminalAtIndex = CursorColumns.getColumnIndexOrThrow(statement, "terminal_at_epoch_millis");
                    int safeErrorCodeIndex = CursorColumns.getColumnIndexOrThrow(statement, "safe_error_code");
                    Object result;
                    if (statement.step()) {
                        String requestId = statement.getText(requestIdIndex);
                        String rowOwnerIdHash = statement.getText(ownerIdHashIndex);
                        // job_id, asset_id, result_blob_name and safe_error_code are nullable text
                        // and become Java nulls. language_mode, purpose and phase are read without
                        // a null check.
                        String jobId = statement.isNull(jobIdIndex) ? null : statement.getText(jobIdIndex);
                        String languageMode = statement.getText(languageModeIndex);
                        String purpose = statement.getText(purposeIndex);
                        String phase = statement.getText(phaseIndex);
                        int uploadAttempts = (int) statement.getLong(uploadAttemptsIndex);
                        String assetId = statement.isNull(assetIdIndex) ? null : statement.getText(assetIdIndex);
                        String resultBlobName = statement.isNull(resultBlobNameIndex) ? null : statement.getText(resultBlobNameIndex);
                        // The optional timestamps are boxed as Long so that NULL can stay null
                        // instead of turning into a number. terminal_at is handled the same way,
                        // while created, updated and expires use primitive longs.
                        Long pollStartedAt = statement.isNull(pollStartedAtIndex) ? null : Long.valueOf(statement.getLong(pollStartedAtIndex));
                        long createdAt = statement.getLong(createdAtIndex);
                        long updatedAt = statement.getLong(updatedAtIndex);
                        long expiresAt = statement.getLong(expiresAtIndex);
                        Long terminalAt = statement.isNull(terminalAtIndex) ? null : Long.valueOf(statement.getLong(terminalAtIndex));
                        String safeErrorCode = statement.isNull(safeErrorCodeIndex) ? null : statement.getText(safeErrorCodeIndex);

                        // Fifteen values in column order. Nullable fields reach the entity as null
                        // rather than as zero or an empty string.
                        result = new AudioTranscriptionTask(requestId, rowOwnerIdHash, jobId, languageMode, purpose, phase, uploadAttempts, assetId, resultBlobName, pollStartedAt, createdAt, updatedAt, expiresAt, terminalAt, safeErrorCode);
                    } else {
                        result = null;
                    }

                    return result;
                } finally {
                    // The return inside the try still runs this finally block first, so the
                    // statement is closed before the caller gets the task.
                    statement.close();
                }
            }
            // Kind 1 deletes the audio transcription task that matches the request id and owner
            // hash. It returns UnitResult.INSTANCE, not a count, so callers cannot tell whether
            // any row was removed.
            case 1: {
                SqlConnection connection = (SqlConnection) arg;
                SqlStatement statement = connection.prepare("DELETE FROM audio_transcription_tasks WHERE request_id = ? AND owner_id_hash = ?");
                try {
                    statement.bindText(1, entityId);
                    statement.bindText(2, ownerIdHash);
                    // A single step executes the DELETE, and its boolean result is not needed.
                    statement.step();
                } finally {
                    statement.close();
                }
                return UnitResult.INSTANCE;
            }
            // Kind 2 mirrors kind 1 for legal_analysis_tasks, with the same request id and owner
            // hash filter and the same UnitResult return.
            case 2: {
                SqlConnection connection = (SqlConnection) arg;
                SqlStatement statement = connection.prepare("DELETE FROM legal_analysis_tasks WHERE request_id = ? AND owner_id_hash = ?");
                try {
                    statement.bindText(1, entityId);
                    statement.bindText(2, ownerIdHash);
                    statement.step();
                } finally {
                    statement.close();
                }
                return UnitResult.INSTANCE;
            }
            // Kind 3 looks up one legal analysis task by request id and owner hash and returns a
            // LegalAnalysisTask, or null.
            case 3: {
                SqlConnection connection = (SqlConnection) arg;
                SqlStatement statement = connection.prepare("SELECT * FROM legal_analysis_tasks WHERE request_id = ? AND owner_id_hash = ? LIMIT 1");
                try {
                    statement.bindText(1, entityId);
                    statement.bindText(2, ownerIdHash);
                    int requestIdIndex = CursorColumns.getColumnIndexOrThrow(statement, "request_id");
                    int ownerIdHashIndex = CursorColumns.getColumnIndexOrThrow(statement, "owner_id_hash");
                    int phaseIndex = CursorColumns.getColumnIndexOrThrow(statement, "phase");
                    int idempotencyKeyIndex = CursorColumns.getColumnIndexOrThrow(statement, "idempotency_key");
                    int tierIndex = CursorColumns.getColumnIndexOrThrow(statement, "tier");
                    int serverSeenIndex = CursorColumns.getColumnIndexOrThrow(statement, "server_seen");
                    int postReplayCountIndex = CursorColumns.getColumnIndexOrThrow(statement, "post_replay_count");
                    int notFoundCountIndex = CursorColumns.getColumnIndexOrThrow(statement, "not_found_count");
                    int backgroundAttemptCountIndex = CursorColumns.getColumnIndexOrThrow(statement, "background_attempt_count");
                    int visibilityStartedAtIndex = CursorColumns.getColumnIndexOrThrow(statement, "visibility_started_at_epoch_millis");
                    int retryNotBeforeIndex = CursorColumns.getColumnIndexOrThrow(statement, "retry_not_before_epoch_millis");
                    int createdAtIndex = CursorColumns.getColumnIndexOrThrow(statement, "created_at_epoch_millis");
                    int updatedAtIndex = CursorColumns.getColumnIndexOrThrow(statement, "updated_at_epoch_millis");
                    int terminalAtIndex = CursorColumns.getColumnIndexOrThrow(statement, "terminal_at_epoch_millis");
                    int safeErrorCodeIndex = CursorColumns.getColumnIndexOrThrow(statement, "safe_error_code");
                    Object result;
                    if (statement.step()) {
                        String requestId = statement.getText(requestIdIndex);
                        String rowOwnerIdHash = statement.getText(ownerIdHashIndex);
                        String phase = statement.getText(phaseIndex);
                        // idempotency_key and tier are read as plain text, without a null check.
                        String idempotencyKey = statement.getText(idempotencyKeyIndex);
                        String tier = statement.getText(tierIndex);
                        // The integer column is turned into a boolean where any non-zero value
                        // counts as true: 0 gives false, and 1 or 2 give true.
                        boolean serverSeen = (int) statement.getLong(serverSeenIndex) != 0;
                        int postReplayCount = (int) statement.getLong(postReplayCountIndex);
                        int notFoundCount = (int) statement.getLong(notFoundCountIndex);
                        int backgroundAttemptCount = (int) statement.getLong(backgroundAttemptCountIndex);
                        // visibility_started_at, retry_not_before and terminal_at are optional and
                        // become null Longs when the column is NULL.
                        Long visibilityStartedAt = statement.isNull(visibilityStartedAtIndex) ? null : Long.valueOf(statement.getLong(visibilityStartedAtIndex));
                        Long retryNotBefore = statement.isNull(retryNotBeforeIndex) ? null : Long.valueOf(statement.getLong(retryNotBeforeIndex));
                        long createdAt = statement.getLong(createdAtIndex);
                        long updatedAt = statement.getLong(updatedAtIndex);
                        Long terminalAt = statement.isNull(terminalAtIndex) ? null : Long.valueOf(statement.getLong(terminalAtIndex));
                        String safeErrorCode = statement.isNull(safeErrorCodeIndex) ? null : statement.getText(safeErrorCodeIndex);

                        result = new LegalAnalysisTask(requestId, rowOwnerIdHash, phase, idempotencyKey, tier, serverSeen, postReplayCount, notFoundCount, backgroundAttemptCount, visibilityStartedAt, retryNotBefore, createdAt, updatedAt, terminalAt, safeErrorCode);
                    } else {
                        result = null;
                    }

                    return result;
                } finally {
                    statement.close();
                }
            }
            // Kind 4 deletes one OCR material by material id. The EXISTS subquery limits the
            // delete to materials whose session carries the bound owner hash, because the material
            // table is checked through its session.
            case 4: {
                SqlConnection connection = (SqlConnection) arg;
                SqlStatement statement = connection.prepare("DELETE FROM ocr_materials WHERE material_id = ? AND EXISTS (SELECT 1 FROM ocr_sessions AS session WHERE session.session_id = ocr_materials.session_id AND session.owner_id_hash = ?)");
                int changed;
                try {
                    statement.bindText(1, entityId);
                    statement.bindText(2, ownerIdHash);
                    statement.step();
                    // The count is read while the statement is still open and after the step, so
                    // it reflects this DELETE. With the owner check, a material that belongs to
                    // another owner leaves it at whatever the connection reports for no change.
                    changed = ChangeCounter.getTotalChangedRows(connection);
                } finally {
                    statement.close();
                }
                // The int is autoboxed to an Integer because execute returns Object.
                return changed;
            }
            // Kind 5 lists every material of a session, through the session's owner hash. It
            // returns an ArrayList of OcrMaterialEntity, which is empty when nothing matches.
            case 5: {
                SqlConnection connection = (SqlConnection) arg;
                // Ordering by creation time and then material id makes the order stable: two
                // materials created in the same millisecond come out in ascending id order.
                SqlStatement statement = connection.prepare("SELECT material.* FROM ocr_materials AS material INNER JOIN ocr_sessions AS session ON session.session_id = material.session_id WHERE material.session_id = ? AND session.owner_id_hash = ? ORDER BY material.created_at_epoch_millis ASC, material.material_id ASC");
                try {
                    statement.bindText(1, entityId);
                    statement.bindText(2, ownerIdHash);
                    int materialIdIndex = CursorColumns.getColumnIndexOrThrow(statement, "material_id");
                    int sessionIdIndex = CursorColumns.getColumnIndexOrThrow(statement, "session_id");
                    int sourceTypeIndex = CursorColumns.getColumnIndexOrThrow(statement, "source_type");
                    int sourceAssetIdIndex = CursorColumns.getColumnIndexOrThrow(statement, "source_asset_id");
                    int pageCountIndex = CursorColumns.getColumnIndexOrThrow(statement, "page_count");
                    int createdAtIndex = CursorColumns.getColumnIndexOrThrow(statement, "created_at_epoch_millis");
                    // A fresh list is returned on each call, so an unknown session or a foreign
                    // owner gives an empty list, never null.
                    ArrayList<OcrMaterialEntity> materials = new ArrayList<>();

                    while (statement.step()) {
                        String materialId = statement.getText(materialIdIndex);
                        String sessionId = statement.getText(sessionIdIndex);
                        String sourceType = statement.getText(sourceTypeIndex);
                        String sourceAssetId = statement.getText(sourceAssetIdIndex);
                        int pageCount = (int) statement.getLong(pageCountIndex);
                        long createdAt = statement.getLong(createdAtIndex);
                        materials.add(new OcrMaterialEntity(materialId, sessionId, sourceType, sourceAssetId, pageCount, createdAt));
                    }

                    return materials;
                } finally {
                    statement.close();
                }
            }
            // Kind 6 loads one material by material id, joined to its session for the owner check,
            // and returns the entity or null.
            case 6: {
                SqlConnection connection = (SqlConnection) arg;
                SqlStatement statement = connection.prepare("SELECT material.* FROM ocr_materials AS material INNER JOIN ocr_sessions AS session ON session.session_id = material.session_id WHERE material.material_id = ? AND session.owner_id_hash = ? LIMIT 1");
                try {
                    statement.bindText(1, entityId);
                    statement.bindText(2, ownerIdHash);
                    int materialIdIndex = CursorColumns.getColumnIndexOrThrow(statement, "material_id");
                    int sessionIdIndex = CursorColumns.getColumnIndexOrThrow(statement, "session_id");
                    int sourceTypeIndex = CursorColumns.getColumnIndexOrThrow(statement, "source_type");
                    int sourceAssetIdIndex = CursorColumns.getColumnIndexOrThrow(statement, "source_asset_id");
                    int pageCountIndex = CursorColumns.getColumnIndexOrThrow(statement, "page_count");
                    int createdAtIndex = CursorColumns.getColumnIndexOrThrow(statement, "created_at_epoch_millis");
                    // Stays null when no row matches, so the caller receives null rather than an
                    // empty entity.
                    OcrMaterialEntity material = null;
                    if (statement.step()) {
                        String materialId = statement.getText(materialIdIndex);
                        String sessionId = statement.getText(sessionIdIndex);
                        String sourceType = statement.getText(sourceTypeIndex);
                        String sourceAssetId = statement.getText(sourceAssetIdIndex);
                        int pageCount = (int) statement.getLong(pageCountIndex);
                        long createdAt = statement.getLong(createdAtIndex);
                        material = new OcrMaterialEntity(materialId, sessionId, sourceType, sourceAssetId, pageCount, createdAt);
                    }

                    return material;
                } finally {
                    statement.close();
                }
            }
            // Kinds 7 and 8 share this branch. They list all pages of a session in ascending
            // sort_index order and return an ArrayList of OcrPageEntity.
            case 7:
            case 8: {
                SqlConnection connection = (SqlConnection) arg;
                // The join to ocr_sessions is what enforces the owner hash here, just as in the
                // single-page lookup.
                SqlStatement statement = connection.prepare("SELECT page.* FROM ocr_pages AS page INNER JOIN ocr_sessions AS session ON session.session_id = page.session_id WHERE page.session_id = ? AND session.owner_id_hash = ? ORDER BY page.sort_index ASC");
                try {
                    statement.bindText(1, entityId);
                    statement.bindText(2, ownerIdHash);
                    int pageIdIndex = CursorColumns.getColumnIndexOrThrow(statement, "page_id");
                    int sessionIdIndex = CursorColumns.getColumnIndexOrThrow(statement, "session_id");
                    int materialIdIndex = CursorColumns.getColumnIndexOrThrow(statement, "material_id");
                    int sourcePageNumberIndex = CursorColumns.getColumnIndexOrThrow(statement, "source_page_number");
                    int sortIndexIndex = CursorColumns.getColumnIndexOrThrow(statement, "sort_index");
                    int phaseIndex = CursorColumns.getColumnIndexOrThrow(statement, "phase");
                    int thumbnailIndex = CursorColumns.getColumnIndexOrThrow(statement, "thumbnail_asset_id");
                    int pageStateIndex = CursorColumns.getColumnIndexOrThrow(statement, "page_state_asset_id");
                    int ocrTextIndex = CursorColumns.getColumnIndexOrThrow(statement, "ocr_text_asset_id");
                    int confirmedTextIndex = CursorColumns.getColumnIndexOrThrow(statement, "confirmed_text_asset_id");
                    int characterCountIndex = CursorColumns.getColumnIndexOrThrow(statement, "character_count");
                    int safeErrorCodeIndex = CursorColumns.getColumnIndexOrThrow(statement, "safe_error_code");
                    int updatedAtIndex = CursorColumns.getColumnIndexOrThrow(statement, "updated_at_epoch_millis");
                    int fingerprintIndex = CursorColumns.getColumnIndexOrThrow(statement, "keyed_confirmation_fingerprint");
                    ArrayList<OcrPageEntity> pages = new ArrayList<>();
                    // Each step builds one OcrPageEntity with the same column mapping as
                    // loadOcrPage, and appends it in sort_index order.
                    while (statement.step()) {
                        String pageId = statement.getText(pageIdIndex);
                        String sessionId = statement.getText(sessionIdIndex);
                        String materialId = statement.getText(materialIdIndex);
                        int sourcePageNumber = (int) statement.getLong(sourcePageNumberIndex);
                        int sortIndex = (int) statement.getLong(sortIndexIndex);
                        String phase = statement.getText(phaseIndex);
                        String thumbnailAssetId = statement.isNull(thumbnailIndex) ? null : statement.getText(thumbnailIndex);
                        String pageStateAssetId = statement.isNull(pageStateIndex) ? null : statement.getText(pageStateIndex);
                        String ocrTextAssetId = statement.isNull(ocrTextIndex) ? null : statement.getText(ocrTextIndex);
                        String confirmedTextAssetId = statement.isNull(confirmedTextIndex) ? null : statement.getText(confirmedTextIndex);
                        int characterCount = (int) statement.getLong(characterCountIndex);
                        String safeErrorCode = statement.isNull(safeErrorCodeIndex) ? null : statement.getText(safeErrorCodeIndex);
                        long updatedAt = statement.getLong(updatedAtIndex);
                        // The optional fingerprint blob becomes null when the column is NULL.
                        byte[] fingerprint = statement.isNull(fingerprintIndex) ? null : statement.getBlob(fingerprintIndex);

                        pages.add(new OcrPageEntity(pageId, sessionId, materialId, sourcePageNumber, sortIndex, phase, thumbnailAssetId, pageStateAssetId, ocrTextAssetId, confirmedTextAssetId, characterCount, fingerprint, safeErrorCode, updatedAt));
                    }

                    return pages;
                } finally {
                    statement.close();
                }
            }
            // Kind 9 counts the sessions that match both the session id and the owner hash, which
            // gives 0 when the session is absent or owned by someone else.
            case 9: {
                SqlConnection connection = (SqlConnection) arg;
                SqlStatement statement = connection.prepare("SELECT COUNT(*) FROM ocr_sessions WHERE session_id = ? AND owner_id_hash = ?");
                int count;
                try {
                    statement.bindText(1, entityId);
                    statement.bindText(2, ownerIdHash);
                    // COUNT(*) yields exactly one row, read at position 0; the fallback to 0
                    // applies only if step finds no row at all.
                    count = statement.step() ? (int) statement.getLong(0) : 0;
                } finally {
                    statement.close();
                }
                return count;
            }
            // Kind 10 deletes one page by page id, but only when the page's session has the bound
            // owner hash, which the EXISTS subquery checks. It returns the changed-row value.
            case 10: {
                SqlConnection connection = (SqlConnection) arg;
                SqlStatement statement = connection.prepare("DELETE FROM ocr_pages WHERE page_id = ? AND EXISTS (SELECT 1 FROM ocr_sessions AS session WHERE session.session_id = ocr_pages.session_id AND session.owner_id_hash = ?)");
                int changed;
                try {
                    statement.bindText(1, entityId);
                    statement.bindText(2, ownerIdHash);
                    statement.step();
                    // Read before close, just as in kind 4, so the value belongs to this
                    // statement's step.
                    changed = ChangeCounter.getTotalChangedRows(connection);
                } finally {
                    statement.close();
                }
                return changed;
            }
            // Kind 11 runs the same ordered page query as kinds 7 and 8 and builds the same list.
            case 11: {
                SqlConnection connection = (SqlConnection) arg;
                SqlStatement statement = connection.prepare("SELECT page.* FROM ocr_pages AS page INNER JOIN ocr_sessions AS session ON session.session_id = page.session_id WHERE page.session_id = ? AND session.owner_id_hash = ? ORDER BY page.sort_index ASC");
                try {
                    statement.bindText(1, entityId);
                    statement.bindText(2, ownerIdHash);
                    int pageIdIndex = CursorColumns.getColumnIndexOrThrow(statement, "page_id");
                    int sessionIdIndex = CursorColumns.getColumnIndexOrThrow(statement, "session_id");
                    int materialIdIndex = CursorColumns.getColumnIndexOrThrow(statement, "material_id");
                    int sourcePageNumberIndex = CursorColumns.getColumnIndexOrThrow(statement, "source_page_number");
                    int sortIndexIndex = CursorColumns.getColumnIndexOrThrow(statement, "sort_index");
                    int phaseIndex = CursorColumns.getColumnIndexOrThrow(statement, "phase");
                    int thumbnailIndex = CursorColumns.getColumnIndexOrThrow(statement, "thumbnail_asset_id");
                    int pageStateIndex = CursorColumns.getColumnIndexOrThrow(statement, "page_state_asset_id");
                    int ocrTextIndex = CursorColumns.getColumnIndexOrThrow(statement, "ocr_text_asset_id");
                    int confirmedTextIndex = CursorColumns.getColumnIndexOrThrow(statement, "confirmed_text_asset_id");
                    int characterCountIndex = CursorColumns.getColumnIndexOrThrow(statement, "character_count");
                    int safeErrorCodeIndex = CursorColumns.getColumnIndexOrThrow(statement, "safe_error_code");
                    int updatedAtIndex = CursorColumns.getColumnIndexOrThrow(statement, "updated_at_epoch_millis");
                    int fingerprintIndex = CursorColumns.getColumnIndexOrThrow(statement, "keyed_confirmation_fingerprint");
                    ArrayList<OcrPageEntity> pages = new ArrayList<>();
                    while (statement.step()) {
                        String pageId = statement.getText(pageIdIndex);
                        String sessionId = statement.getText(sessionIdIndex);
                        String materialId = statement.getText(materialIdIndex);
                        int sourcePageNumber = (int) statement.getLong(sourcePageNumberIndex);
                        int sortIndex = (int) statement.getLong(sortIndexIndex);
                        String phase = statement.getText(phaseIndex);
                        String thumbnailAssetId = statement.isNull(thumbnailIndex) ? null : statement.getText(thumbnailIndex);
                        String pageStateAssetId = statement.isNull(pageStateIndex) ? null : statement.getText(pageStateIndex);
                        String ocrTextAssetId = statement.isNull(ocrTextIndex) ? null : statement.getText(ocrTextIndex);
                        String confirmedTextAssetId = statement.isNull(confirmedTextIndex) ? null : statement.getText(confirmedTextIndex);
                        int characterCount = (int) statement.getLong(characterCountIndex);
                        String safeErrorCode = statement.isNull(safeErrorCodeIndex) ? null : statement.getText(safeErrorCodeIndex);
                        long updatedAt = statement.getLong(updatedAtIndex);
                        byte[] fingerprint = statement.isNull(fingerprintIndex) ? null : statement.getBlob(fingerprintIndex);

                        pages.add(new OcrPageEntity(pageId, sessionId, materialId, sourcePageNumber, sortIndex, phase, thumbnailAssetId, pageStateAssetId, ocrTextAssetId, confirmedTextAssetId, characterCount, fingerprint, safeErrorCode, updatedAt));
                    }

                    return pages;
                } finally {
                    statement.close();
                }
            }
            // Kind 12 delegates to loadOcrPage, which loads a single page by page id.
            case 12:
                return loadOcrPage(arg);
            // Kind 13 deletes a session by session id and owner hash, and returns the changed-row
            // value from ChangeCounter.
            case 13: {
                SqlConnection connection = (SqlConnection) arg;
                SqlStatement statement = connection.prepare("DELETE FROM ocr_sessions WHERE session_id = ? AND owner_id_hash = ?");
                int changed;
                try {
                    statement.bindText(1, entityId);
                    statement.bindText(2, ownerIdHash);
                    statement.step();
                    changed = ChangeCounter.getTotalChangedRows(connection);
                } finally {
                    statement.close();
                }
                return changed;
            }
            // Kind 14 performs inline the same owner-scoped session lookup that loadOcrSession
            // performs for kind 15, and returns an OcrSessionEntity or null.
            case 14: {
                SqlConnection connection = (SqlConnection) arg;
                SqlStatement statement = connection.prepare("SELECT * FROM ocr_sessions WHERE session_id = ? AND owner_id_hash = ? LIMIT 1");
                try {
                    statement.bindText(1, entityId);
                    statement.bindText(2, ownerIdHash);
                    int sessionIdIndex = CursorColumns.getColumnIndexOrThrow(statement, "session_id");
                    int ownerIdHashIndex = CursorColumns.getColumnIndexOrThrow(statement, "owner_id_hash");
                    int ownerScopeIndex = CursorColumns.getColumnIndexOrThrow(statement, "owner_scope");
                    int purposeIndex = CursorColumns.getColumnIndexOrThrow(statement, "purpose");
                    int stateIndex = CursorColumns.getColumnIndexOrThrow(statement, "state");
                    int pageCountIndex = CursorColumns.getColumnIndexOrThrow(statement, "page_count");
                    int createdAtIndex = CursorColumns.getColumnIndexOrThrow(statement, "created_at_epoch_millis");
                    int updatedAtIndex = CursorColumns.getColumnIndexOrThrow(statement, "updated_at_epoch_millis");
                    int safeErrorCodeIndex = CursorColumns.getColumnIndexOrThrow(statement, "safe_error_code");
                    Object result = null;
                    if (statement.step()) {
                        String sessionId = statement.getText(sessionIdIndex);
                        String rowOwnerIdHash = statement.getText(ownerIdHashIndex);
                        String ownerScope = statement.getText(ownerScopeIndex);
                        String purpose = statement.getText(purposeIndex);
                        String state = statement.getText(stateIndex);
                        int pageCount = (int) statement.getLong(pageCountIndex);
                        long createdAt = statement.getLong(createdAtIndex);
                        long updatedAt = statement.getLong(updatedAtIndex);
                        String safeErrorCode = null;
                        if (!statement.isNull(safeErrorCodeIndex)) {
                            safeErrorCode = statement.getText(safeErrorCodeIndex);
                        }

                        result = new OcrSessionEntity(sessionId, rowOwnerIdHash, ownerScope, purpose, state, pageCount, createdAt, updatedAt, safeErrorCode);
                    }
                    return result;
                } finally {
                    statement.close();
                }
            }
            // Kind 16 writes to a SchemaBuilder, not to the database; see createTables.
            case 16:
                return createTables(arg);
            // Kind 15 delegates to loadOcrSession.
            case 15:
                return loadOcrSession(arg);
            // Any taskKind not matched above lands here, including values below 0 and above 16. It
            // passes only the two ids to the builder, without the extra integer that kind 16 adds.
            default: {
                SchemaBuilder builder = (SchemaBuilder) arg;
                SchemaHelper.putEntityId(builder, entityId);
                SchemaHelper.putOwnerIdHash(builder, ownerIdHash);
                return UnitResult.INSTANCE;
            }
            }
        } catch (Throwable e) {
            // rethrowUnchecked never returns normally. Writing throw in front of the call tells
            // the compiler that this path ends, so no value needs to be returned after it.
            throw rethrowUnchecked(e);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable, with its
        // own type and stack trace, propagates unwrapped.
        throw (T) thrown;
    }
}
