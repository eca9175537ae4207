/*
 * Runs one of many small operations, chosen by an opcode and fed one fixed string, against the
 * context passed to invoke. Most opcodes set fields on a SchemaBuilder through SchemaHelper.
 * Others run queries or deletes on a SqlConnection over the transcription, legal analysis and
 * dependency tables. One appends text to a LegalDraft, and the rest load HTML into a WebView.
 * Every SQL path prepares a statement, binds the argument as parameter 1, steps it and closes it
 * in a finally block. Any throwable leaves through rethrow unchanged.
 */
package unnamed;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaskDatabaseAction implements lh2 {
    /**
     * Opcodes 0, 1, 6–8, 12–21, 26 and 27 expect a SchemaBuilder. Opcodes 2–5, 9–11 and 22–25
     * expect a SqlConnection, and 28 expects a LegalDraft. Any other value, negatives included,
     * takes the WebView branch. A context of the wrong type fails with a ClassCastException.
     */
    public final int opcode;
    /**
     * The single string each branch uses: a bound SQL parameter (an owner hash, a request id or a
     * prerequisite or work spec id), a field value, text to append, or HTML to load.
     */
    public final String argument;

    public TaskDatabaseAction(int opcodeRef, String argValue) {
        this.opcode = opcodeRef;
        this.argument = argValue;
    }

    /** The same action under Function1's renamed name (a semantics block, as AudioImportContent casts it). */
    @Override
    public final Object b(Object ctx) {
        // Both entry points run the same opcode switch, so callers through either interface get
        // identical behaviour.
        return invoke(ctx);
    }

    /**
     * Each branch casts ctx to its expected type without checking it first. Most branches call
     * getClass on the cast value, which throws a NullPointerException on a null context. Branches
     * 6, 7, 8, 15 and 16 skip that call and pass the value straight to SchemaHelper.
     */
    @Override
    public final Object invoke(Object ctx) {
        // Case 4 deletes the owner's transcription rows. Case 9 is true when some dependency names
        // the argument as prerequisite, and case 10 lists those rows' work_spec_id values. Case 11
        // is true when no prerequisite of that work spec has a state other than 2. Both boolean
        // cases give false if step finds no row. Case 28 trims the draft text: "  a " becomes "a",
        // then "a\n" plus the argument, while blank text becomes the argument alone. The default
        // branch reloads the WebView only when its tag differs from the argument, then stores the
        // argument as the tag so a repeat call does nothing.
        try { switch (this.opcode) { case 0: { Object inner = ctx; ((SchemaBuilder)inner).getClass(); SchemaHelper.setDescription((SchemaBuilder)inner, this.argument); return Unit.INSTANCE; } case 1: { Object inner = ctx; ((SchemaBuilder)inner).getClass(); SchemaHelper.setDescription((SchemaBuilder)inner, this.argument); return Unit.INSTANCE; } case 2: return findLatestCompletedTranscription(ctx); case 3: return findLatestActiveTranscription(ctx); case 4: { Object inner = ctx; ((SqlConnection)inner).getClass(); SqlStatement stmt = ((SqlConnection)inner).prepare("DELETE FROM audio_transcription_tasks WHERE owner_id_hash = ?"); try { stmt.bindText(1, this.argument); stmt.step(); } finally { stmt.close(); } return Unit.INSTANCE; } case 5: return findTranscriptionByRequestId(ctx); case 6: { Object inner = ctx; SchemaHelper.setMode((SchemaBuilder)inner, 1); SchemaHelper.setState((SchemaBuilder)inner, this.argument); return Unit.INSTANCE; } case 7: SchemaHelper.setDescription((SchemaBuilder)ctx, this.argument); return Unit.INSTANCE; case 8: SchemaHelper.setState((SchemaBuilder)ctx, this.argument); return Unit.INSTANCE; case 9: { Object inner = ctx; ((SqlConnection)inner).getClass(); SqlStatement stmt = ((SqlConnection)inner).prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?"); try { stmt.bindText(1, this.argument); return stmt.step() && (int)stmt.getLong(0) != 0; } finally { stmt.close(); } } case 10: { Object inner = ctx; ((SqlConnection)inner).getClass(); SqlStatement stmt = ((SqlConnection)inner).prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?"); try { stmt.bindText(1, this.argument); ArrayList list = new ArrayList(); while (stmt.step()) { list.add(stmt.getText(0)); } return list; } finally { stmt.close(); } } case 11: { Object inner = ctx; ((SqlConnection)inner).getClass(); SqlStatement stmt = ((SqlConnection)inner).prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)"); try { stmt.bindText(1, this.argument); return stmt.step() && (int)stmt.getLong(0) != 0; } finally { stmt.close(); } } case 12: { Object inner = ctx; ((SchemaBuilder)inner).getClass(); SchemaHelper.setDescription((SchemaBuilder)inner, this.argument); return Unit.INSTANCE; } case 13: { Object inner = ctx; ((SchemaBuilder)inner).getClass(); SchemaHelper.setTitle((SchemaBuilder)inner, this.argument); return Unit.INSTANCE; } case 14: { Object inner = ctx; ((SchemaBuilder)inner).getClass(); SchemaHelper.setDescription((SchemaBuilder)inner, this.argument); return Unit.INSTANCE; } case 15: { Object inner = ctx; SchemaHelper.setDescription((SchemaBuilder)inner, this.argument); SchemaHelper.setRole((SchemaBuilder)inner, 5); return Unit.INSTANCE; } case 16: { Object inner = ctx; SchemaHelper.setDescription((SchemaBuilder)inner, this.argument); SchemaHelper.setRole((SchemaBuilder)inner, 5); return Unit.INSTANCE; } case 17: { Object inner = ctx; ((SchemaBuilder)inner).getClass(); SchemaHelper.setDescription((SchemaBuilder)inner, this.argument); return Unit.INSTANCE; } case 18: { Object inner = ctx; ((SchemaBuilder)inner).getClass(); SchemaHelper.setDescription((SchemaBuilder)inner, this.argument); return Unit.INSTANCE; } case 19: { Object inner = ctx; ((SchemaBuilder)inner).getClass(); SchemaHelper.setDescription((SchemaBuilder)inner, this.argument); return Unit.INSTANCE; } case 20: { Object inner = ctx; ((SchemaBuilder)inner).getClass(); SchemaHelper.setDescription((SchemaBuilder)inner, this.argument); return Unit.INSTANCE; } case 21: { Object inner = ctx; ((SchemaBuilder)inner).getClass(); ((SchemaBuilder)inner).set(StoreColumn.label, this.argument); return Unit.INSTANCE; } case 22: return deleteLegalTasksForOwner(ctx); case 23: return listLegalRequestIds(ctx); case 24: return findLegalTaskByRequestId(ctx); case 25: return listActiveLegalTasks(ctx); case 26: { Object inner = ctx; ((SchemaBuilder)inner).getClass(); SchemaHelper.setState((SchemaBuilder)inner, this.argument); return Unit.INSTANCE; } case 27: { Object inner = ctx; ((SchemaBuilder)inner).getClass(); SchemaHelper.setTitle((SchemaBuilder)inner, this.argument); return Unit.INSTANCE; } case 28: { Object inner = ctx; ((LegalDraft)inner).getClass(); Map map = PromptDefaults.defaults; String text = ((LegalDraft)inner).text; this.argument.getClass(); String body = TextKt.trim(text).toString(); if (body.length() != 0) { body = Builders.concat(body, "\n", this.argument); } else { body = this.argument; } String resolved = body; return LegalDraft.copy((LegalDraft)inner, null, 0L, null, resolved, null, null, 0, 0, null, null, null, null, null, null, 16375); } default: { Object inner = ctx; ((WebView)inner).getClass(); if (!Equality.equalsNullSafe(((WebView)inner).getTag(), this.argument)) { ((WebView)inner).setTag(this.argument); ((WebView)inner).loadDataWithBaseURL(null, this.argument, "text/html", "UTF-8", null); } return Unit.INSTANCE; } } } catch (Throwable e) { throw rethrow(e); }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic types are erased, so the cast to T does nothing at run time. The throwable
        // propagates as is, and the compiler sees no checked exception to declare.
        throw (T) thrown;
    }

    /**
     * Returns the most recently updated completed transcription for the owner hash that has a
     * result blob name, or null when no row matches.
     */
    private Object findLatestCompletedTranscription(Object raw) {
        SqlConnection db = (SqlConnection) raw;
        db.getClass();
        // ORDER BY updated_at DESC with LIMIT 1 picks a single newest row even when the owner has
        // several completed tasks.
        SqlStatement stmt = db.prepare("SELECT * FROM audio_transcription_tasks WHERE owner_id_hash = ? AND phase = 'completed' AND result_blob_name IS NOT NULL ORDER BY updated_at_epoch_millis DESC LIMIT 1");
        try {
            stmt.bindText(1, this.argument);
            // Columns are located by name before any row is read, so the order of the SELECT *
            // columns does not matter to the mapping below.
            int requestIdIdx = CursorColumns.getColumnIndexOrThrow(stmt, "request_id");
            int ownerHashIdx = CursorColumns.getColumnIndexOrThrow(stmt, "owner_id_hash");
            int jobIdIdx = CursorColumns.getColumnIndexOrThrow(stmt, "job_id");
            int languageModeIdx = CursorColumns.getColumnIndexOrThrow(stmt, "language_mode");
            int purposeIdx = CursorColumns.getColumnIndexOrThrow(stmt, "purpose");
            int phaseIdx = CursorColumns.getColumnIndexOrThrow(stmt, "phase");
            int uploadAttemptsIdx = CursorColumns.getColumnIndexOrThrow(stmt, "upload_attempts");
            int assetIdIdx = CursorColumns.getColumnIndexOrThrow(stmt, "asset_id");
            int resultBlobNameIdx = CursorColumns.getColumnIndexOrThrow(stmt, "result_blob_name");
            int pollStartedIdx = CursorColumns.getColumnIndexOrThrow(stmt, "poll_started_at_epoch_millis");
            int createdAtIdx = CursorColumns.getColumnIndexOrThrow(stmt, "created_at_epoch_millis");
            int updatedAtIdx = CursorColumns.getColumnIndexOrThrow(stmt, "updated_at_epoch_millis");
            int expiresAtIdx = CursorColumns.getColumnIndexOrThrow(stmt, "expires_at_epoch_millis");
            int terminalAtIdx = CursorColumns.getColumnIndexOrThrow(stmt, "terminal_at_epoch_millis");
            int safeErrorCodeIdx = CursorColumns.getColumnIndexOrThrow(stmt, "safe_error_code");
            // Stays null unless step finds a row, which is how an owner with no match gets null
            // back.
            AudioTranscriptionTask taskRef = null;
            // A single step is enough, because the query returns at most one row.
            if (stmt.step()) {
                String requestId = stmt.getText(requestIdIdx);
                String ownerHash = stmt.getText(ownerHashIdx);
                // Nullable columns are tested with isNull first. A missing job, asset, blob name
                // or time then becomes null rather than a read value such as 0 for the Long
                // fields.
                String jobId = stmt.isNull(jobIdIdx) ? null : stmt.getText(jobIdIdx);
                String languageMode = stmt.getText(languageModeIdx);
                String purpose = stmt.getText(purposeIdx);
                String phase = stmt.getText(phaseIdx);
                // The count is narrowed from long to int, so a stored value outside the int range
                // would wrap.
                int uploadAttempts = (int) stmt.getLong(uploadAttemptsIdx);
                String assetId = stmt.isNull(assetIdIdx) ? null : stmt.getText(assetIdIdx);
                String resultBlobName = stmt.isNull(resultBlobNameIdx) ? null : stmt.getText(resultBlobNameIdx);
                Long pollStarted = stmt.isNull(pollStartedIdx) ? null : Long.valueOf(stmt.getLong(pollStartedIdx));
                long createdAt = stmt.getLong(createdAtIdx);
                long updatedAt = stmt.getLong(updatedAtIdx);
                long expiresAt = stmt.getLong(expiresAtIdx);
                Long terminalAt = stmt.isNull(terminalAtIdx) ? null : Long.valueOf(stmt.getLong(terminalAtIdx));
                // The trailing error-code column is read inline, as null when the stored value is
                // NULL. The constructor takes every value by position, so this argument order must
                // follow the constructor's parameters.
                taskRef = new AudioTranscriptionTask(requestId, ownerHash, jobId, languageMode, purpose, phase, uploadAttempts, assetId, resultBlobName, pollStarted, createdAt, updatedAt, expiresAt, terminalAt, stmt.isNull(safeErrorCodeIdx) ? null : stmt.getText(safeErrorCodeIdx));
            }
            return taskRef;
        } finally {
            // The finally block closes the statement on the found, empty and exception paths
            // alike.
            stmt.close();
        }
    }

    /**
     * Deletes every legal analysis row for the owner hash and returns Unit, whether or not any
     * rows matched.
     */
    private Object deleteLegalTasksForOwner(Object raw) {
        SqlConnection db = (SqlConnection) raw;
        db.getClass();
        SqlStatement stmt = db.prepare("DELETE FROM legal_analysis_tasks WHERE owner_id_hash = ?");
        try {
            stmt.bindText(1, this.argument);
            // One step runs the DELETE. Its boolean result is ignored because a DELETE produces no
            // rows.
            stmt.step();
            return Unit.INSTANCE;
        } finally {
            stmt.close();
        }
    }

    /**
     * Uses the same row mapping as the completed lookup, but keeps only phases still in progress
     * and has no result-blob condition. A 'completed' row therefore never comes back from here.
     */
    private Object findLatestActiveTranscription(Object raw) {
        SqlConnection db = (SqlConnection) raw;
        db.getClass();
        // Only the five listed phase strings match, so a row in any other phase is ignored even
        // when it is the owner's newest.
        SqlStatement stmt = db.prepare("SELECT * FROM audio_transcription_tasks WHERE owner_id_hash = ? AND phase IN ('prepared', 'uploading', 'queued', 'running', 'recoverable_failure') ORDER BY updated_at_epoch_millis DESC LIMIT 1");
        try {
            stmt.bindText(1, this.argument);
            int requestIdIdx = CursorColumns.getColumnIndexOrThrow(stmt, "request_id");
            int ownerHashIdx = CursorColumns.getColumnIndexOrThrow(stmt, "owner_id_hash");
            int jobIdIdx = CursorColumns.getColumnIndexOrThrow(stmt, "job_id");
            int languageModeIdx = CursorColumns.getColumnIndexOrThrow(stmt, "language_mode");
            int purposeIdx = CursorColumns.getColumnIndexOrThrow(stmt, "purpose");
            int phaseIdx = CursorColumns.getColumnIndexOrThrow(stmt, "phase");
            int uploadAttemptsIdx = CursorColumns.getColumnIndexOrThrow(stmt, "upload_attempts");
            int assetIdIdx = CursorColumns.getColumnIndexOrThrow(stmt, "asset_id");
            int resultBlobNameIdx = CursorColumns.getColumnIndexOrThrow(stmt, "result_blob_name");
            int pollStartedIdx = CursorColumns.getColumnIndexOrThrow(stmt, "poll_started_at_epoch_millis");
            int createdAtIdx = CursorColumns.getColumnIndexOrThrow(stmt, "created_at_epoch_millis");
            int updatedAtIdx = CursorColumns.getColumnIndexOrThrow(stmt, "updated_at_epoch_millis");
            int expiresAtIdx = CursorColumns.getColumnIndexOrThrow(stmt, "expires_at_epoch_millis");
            int terminalAtIdx = CursorColumns.getColumnIndexOrThrow(stmt, "terminal_at_epoch_millis");
            int safeErrorCodeIdx = CursorColumns.getColumnIndexOrThrow(stmt, "safe_error_code");
            Object taskRef = null;
            if (stmt.step()) {
                String requestId = stmt.getText(requestIdIdx);
                String ownerHash = stmt.getText(ownerHashIdx);
                String jobId = stmt.isNull(jobIdIdx) ? null : stmt.getText(jobIdIdx);
                String languageMode = stmt.getText(languageModeIdx);
                String purpose = stmt.getText(purposeIdx);
                String phase = stmt.getText(phaseIdx);
                int uploadAttempts = (int) stmt.getLong(uploadAttemptsIdx);
                String assetId = stmt.isNull(assetIdIdx) ? null : stmt.getText(assetIdIdx);
                String resultBlobName = stmt.isNull(resultBlobNameIdx) ? null : stmt.getText(resultBlobNameIdx);
                Long pollStarted = stmt.isNull(pollStartedIdx) ? null : Long.valueOf(stmt.getLong(pollStartedIdx));
                long createdAt = stmt.getLong(createdAtIdx);
                long updatedAt = stmt.getLong(updatedAtIdx);
                long expiresAt = stmt.getLong(expiresAtIdx);
                Long terminalAt = stmt.isNull(terminalAtIdx) ? null : Long.valueOf(stmt.getLong(terminalAtIdx));
                taskRef = new AudioTranscriptionTask(requestId, ownerHash, jobId, languageMode, purpose, phase, uploadAttempts, assetId, resultBlobName, pollStarted, createdAt, updatedAt, expiresAt, terminalAt, stmt.isNull(safeErrorCodeIdx) ? null : stmt.getText(safeErrorCodeIdx));
            }
            return taskRef;
        } finally {
            stmt.close();
        }
    }

    /**
     * Looks up one transcription by request id, whatever its owner or phase, and returns null when
     * no row exists.
     */
    private Object findTranscriptionByRequestId(Object raw) {
        SqlConnection db = (SqlConnection) raw;
        db.getClass();
        // LIMIT 1 caps the result at one row, which matches the single step below.
        SqlStatement stmt = db.prepare("SELECT * FROM audio_transcription_tasks WHERE request_id = ? LIMIT 1");
        try {
            stmt.bindText(1, this.argument);
            int requestIdIdx = CursorColumns.getColumnIndexOrThrow(stmt, "request_id");
            int ownerHashIdx = CursorColumns.getColumnIndexOrThrow(stmt, "owner_id_hash");
            int jobIdIdx = CursorColumns.getColumnIndexOrThrow(stmt, "job_id");
            int languageModeIdx = CursorColumns.getColumnIndexOrThrow(stmt, "language_mode");
            int purposeIdx = CursorColumns.getColumnIndexOrThrow(stmt, "purpose");
            int phaseIdx = CursorColumns.getColumnIndexOrThrow(stmt, "phase");
            int uploadAttemptsIdx = CursorColumns.getColumnIndexOrThrow(stmt, "upload_attempts");
            int assetIdIdx = CursorColumns.getColumnIndexOrThrow(stmt, "asset_id");
            int resultBlobNameIdx = CursorColumns.getColumnIndexOrThrow(stmt, "result_blob_name");
            int pollStartedIdx = CursorColumns.getColumnIndexOrThrow(stmt, "poll_started_at_epoch_millis");
            int createdAtIdx = CursorColumns.getColumnIndexOrThrow(stmt, "created_at_epoch_millis");
            int updatedAtIdx = CursorColumns.getColumnIndexOrThrow(stmt, "updated_at_epoch_millis");
            int expiresAtIdx = CursorColumns.getColumnIndexOrThrow(stmt, "expires_at_epoch_millis");
            int terminalAtIdx = CursorColumns.getColumnIndexOrThrow(stmt, "terminal_at_epoch_millis");
            int safeErrorCodeIdx = CursorColumns.getColumnIndexOrThrow(stmt, "safe_error_code");
            Object taskRef = null;
            if (stmt.step()) {
                String requestId = stmt.getText(requestIdIdx);
                String ownerHash = stmt.getText(ownerHashIdx);
                String jobId = stmt.isNull(jobIdIdx) ? null : stmt.getText(jobIdIdx);
                String languageMode = stmt.getText(languageModeIdx);
                String purpose = stmt.getText(purposeIdx);
                String phase = stmt.getText(phaseIdx);
                int uploadAttempts = (int) stmt.getLong(uploadAttemptsIdx);
                String assetId = stmt.isNull(assetIdIdx) ? null : stmt.getText(assetIdIdx);
                String resultBlobName = stmt.isNull(resultBlobNameIdx) ? null : stmt.getText(resultBlobNameIdx);
                Long pollStarted = stmt.isNull(pollStartedIdx) ? null : Long.valueOf(stmt.getLong(pollStartedIdx));
                long createdAt = stmt.getLong(createdAtIdx);
                long updatedAt = stmt.getLong(updatedAtIdx);
                long expiresAt = stmt.getLong(expiresAtIdx);
                Long terminalAt = stmt.isNull(terminalAtIdx) ? null : Long.valueOf(stmt.getLong(terminalAtIdx));
                taskRef = new AudioTranscriptionTask(requestId, ownerHash, jobId, languageMode, purpose, phase, uploadAttempts, assetId, resultBlobName, pollStarted, createdAt, updatedAt, expiresAt, terminalAt, stmt.isNull(safeErrorCodeIdx) ? null : stmt.getText(safeErrorCodeIdx));
            }
            return taskRef;
        } finally {
            stmt.close();
        }
    }

    /**
     * Lists the owner's legal request ids in ascending request_id order. An owner with no rows
     * yields an empty list, not null.
     */
    private Object listLegalRequestIds(Object raw) {
        SqlConnection db = (SqlConnection) raw;
        db.getClass();
        SqlStatement stmt = db.prepare("SELECT request_id FROM legal_analysis_tasks WHERE owner_id_hash = ? ORDER BY request_id ASC");
        try {
            stmt.bindText(1, this.argument);
            ArrayList list = new ArrayList();
            // Column 0 is request_id, the only selected column, so no name lookup is needed here.
            while (stmt.step()) {
                list.add(stmt.getText(0));
            }
            return list;
        } finally {
            stmt.close();
        }
    }

    /**
     * Maps the legal analysis row for one request id into a LegalAnalysisTask, or returns null
     * when there is none.
     */
    private Object findLegalTaskByRequestId(Object raw) {
        SqlConnection db = (SqlConnection) raw;
        db.getClass();
        SqlStatement stmt = db.prepare("SELECT * FROM legal_analysis_tasks WHERE request_id = ? LIMIT 1");
        try {
            stmt.bindText(1, this.argument);
            int requestIdIdx = CursorColumns.getColumnIndexOrThrow(stmt, "request_id");
            int ownerHashIdx = CursorColumns.getColumnIndexOrThrow(stmt, "owner_id_hash");
            int phaseIdx = CursorColumns.getColumnIndexOrThrow(stmt, "phase");
            int idempotencyKeyIdx = CursorColumns.getColumnIndexOrThrow(stmt, "idempotency_key");
            int tierIdx = CursorColumns.getColumnIndexOrThrow(stmt, "tier");
            int serverSeenIdx = CursorColumns.getColumnIndexOrThrow(stmt, "server_seen");
            int postReplayCountIdx = CursorColumns.getColumnIndexOrThrow(stmt, "post_replay_count");
            int notFoundCountIdx = CursorColumns.getColumnIndexOrThrow(stmt, "not_found_count");
            int backgroundAttemptCountIdx = CursorColumns.getColumnIndexOrThrow(stmt, "background_attempt_count");
            int visibilityStartedAtIdx = CursorColumns.getColumnIndexOrThrow(stmt, "visibility_started_at_epoch_millis");
            int retryNotBeforeIdx = CursorColumns.getColumnIndexOrThrow(stmt, "retry_not_before_epoch_millis");
            int createdAtIdx = CursorColumns.getColumnIndexOrThrow(stmt, "created_at_epoch_millis");
            int updatedAtIdx = CursorColumns.getColumnIndexOrThrow(stmt, "updated_at_epoch_millis");
            int terminalAtIdx = CursorColumns.getColumnIndexOrThrow(stmt, "terminal_at_epoch_millis");
            int safeErrorCodeIdx = CursorColumns.getColumnIndexOrThrow(stmt, "safe_error_code");
            Object taskRef = null;
            if (stmt.step()) {
                String requestId = stmt.getText(requestIdIdx);
                String ownerHash = stmt.getText(ownerHashIdx);
                String phase = stmt.getText(phaseIdx);
                String idempotencyKey = stmt.getText(idempotencyKeyIdx);
                String tier = stmt.getText(tierIdx);
                // server_seen is stored as an integer, and any non-zero value reads as true, so 1
                // and 2 both give true.
                boolean serverSeen = (int) stmt.getLong(serverSeenIdx) != 0;
                int postReplayCount = (int) stmt.getLong(postReplayCountIdx);
                int notFoundCount = (int) stmt.getLong(notFoundCountIdx);
                int backgroundAttemptCount = (int) stmt.getLong(backgroundAttemptCountIdx);
                // The visibility start and retry-after times are optional, so NULL becomes a null
                // Long rather than 0.
                Long visibilityStartedAt = stmt.isNull(visibilityStartedAtIdx) ? null : Long.valueOf(stmt.getLong(visibilityStartedAtIdx));
                Long retryNotBefore = stmt.isNull(retryNotBeforeIdx) ? null : Long.valueOf(stmt.getLong(retryNotBeforeIdx));
                long createdAt = stmt.getLong(createdAtIdx);
                long updatedAt = stmt.getLong(updatedAtIdx);
                Long terminalAt = stmt.isNull(terminalAtIdx) ? null : Long.valueOf(stmt.getLong(terminalAtIdx));
                // Values go to the constructor by position, with the error-code column read inline
                // last. The same order is used in the list query below.
                taskRef = new LegalAnalysisTask(requestId, ownerHash, phase, idempotencyKey, tier, serverSeen, postReplayCount, notFoundCount, backgroundAttemptCount,
                        visibilityStartedAt, retryNotBefore, createdAt, updatedAt, terminalAt, stmt.isNull(safeErrorCodeIdx) ? null : stmt.getText(safeErrorCodeIdx));
            }
            return taskRef;
        } finally {
            stmt.close();
        }
    }

    /**
     * Returns every legal task of the owner whose phase is still open, most recently updated
     * first.
     */
    private Object listActiveLegalTasks(Object raw) {
        SqlConnection db = (SqlConnection) raw;
        db.getClass();
        // request_id ASC breaks ties between equal update times, so rows updated in the same
        // millisecond come out in a fixed order.
        SqlStatement stmt = db.prepare("SELECT * FROM legal_analysis_tasks WHERE owner_id_hash = ? AND phase IN ('prepared', 'reserving', 'running', 'status_unknown', 'authentication_required', 'recoverable_failure') ORDER BY updated_at_epoch_millis DESC, request_id ASC");
        try {
            stmt.bindText(1, this.argument);
            int idxRequestId = CursorColumns.getColumnIndexOrThrow(stmt, "request_id");
            int idxOwnerIdHash = CursorColumns.getColumnIndexOrThrow(stmt, "owner_id_hash");
            int idxPhase = CursorColumns.getColumnIndexOrThrow(stmt, "phase");
            int idxIdempotencyKey = CursorColumns.getColumnIndexOrThrow(stmt, "idempotency_key");
            int idxTier = CursorColumns.getColumnIndexOrThrow(stmt, "tier");
            int idxServerSeen = CursorColumns.getColumnIndexOrThrow(stmt, "server_seen");
            int idxPostReplayCount = CursorColumns.getColumnIndexOrThrow(stmt, "post_replay_count");
            int idxNotFoundCount = CursorColumns.getColumnIndexOrThrow(stmt, "not_found_count");
            int idxBackgroundAttemptCount = CursorColumns.getColumnIndexOrThrow(stmt, "background_attempt_count");
            int idxVisibilityStartedAt = CursorColumns.getColumnIndexOrThrow(stmt, "visibility_started_at_epoch_millis");
            int idxRetryNotBefore = CursorColumns.getColumnIndexOrThrow(stmt, "retry_not_before_epoch_millis");
            int idxCreatedAt = CursorColumns.getColumnIndexOrThrow(stmt, "created_at_epoch_millis");
            int idxUpdatedAt = CursorColumns.getColumnIndexOrThrow(stmt, "updated_at_epoch_millis");
            int idxTerminalAt = CursorColumns.getColumnIndexOrThrow(stmt, "terminal_at_epoch_millis");
            int idxSafeErrorCode = CursorColumns.getColumnIndexOrThrow(stmt, "safe_error_code");
            // Unlike the single-row lookups, every matching row is mapped, and no match gives an
            // empty list.
            ArrayList tasks = new ArrayList();
            // Each step advances to the next row; the loop ends when step returns false after the
            // last row.
            while (stmt.step()) {
                String requestId = stmt.getText(idxRequestId);
                String ownerIdHash = stmt.getText(idxOwnerIdHash);
                String phase = stmt.getText(idxPhase);
                String idempotencyKey = stmt.getText(idxIdempotencyKey);
                String tier = stmt.getText(idxTier);
                boolean serverSeen = (int) stmt.getLong(idxServerSeen) != 0;
                int postReplayCount = (int) stmt.getLong(idxPostReplayCount);
                int notFoundCount = (int) stmt.getLong(idxNotFoundCount);
                int backgroundAttemptCount = (int) stmt.getLong(idxBackgroundAttemptCount);
                Long visibilityStartedAtMs = stmt.isNull(idxVisibilityStartedAt) ? null : Long.valueOf(stmt.getLong(idxVisibilityStartedAt));
                Long retryNotBeforeMs = stmt.isNull(idxRetryNotBefore) ? null : Long.valueOf(stmt.getLong(idxRetryNotBefore));
                long createdAtMs = stmt.getLong(idxCreatedAt);
                long updatedAtMs = stmt.getLong(idxUpdatedAt);
                Long terminalAtMs = stmt.isNull(idxTerminalAt) ? null : Long.valueOf(stmt.getLong(idxTerminalAt));
                // Each row builds a new LegalAnalysisTask in the same argument order as the
                // single-row lookup.
                tasks.add(new LegalAnalysisTask(requestId, ownerIdHash, phase, idempotencyKey, tier, serverSeen, postReplayCount, notFoundCount, backgroundAttemptCount,
                        visibilityStartedAtMs, retryNotBeforeMs, createdAtMs, updatedAtMs, terminalAtMs, stmt.isNull(idxSafeErrorCode) ? null : stmt.getText(idxSafeErrorCode)));
            }
            // The list is returned before the finally block closes the statement; its tasks hold
            // plain values, so none depends on the open cursor.
            return tasks;
        } finally {
            stmt.close();
        }
    }
}
