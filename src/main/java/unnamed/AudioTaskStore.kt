package unnamed

import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The voice transcription tasks as AudioTaskManager keeps them: rows of audio_transcription_tasks,
 * read and written through the tasks' DAO (the database it holds), as records with their language
 * and phase. A phase is stored as its name in lower case ("prepared", "recoverable_failure", ...).
 */
class AudioTaskStore(private val dao: CoroutineContextHolder) {
    private suspend fun <R> run(readOnly: Boolean, block: (SqlConnection) -> R): R =
        withContext(Dispatchers.IO) { dao.database.perform(readOnly, !readOnly, block) }

    suspend fun insert(task: AudioTranscriptionTask) = run(false) { write(it, INSERT, task) }

    /** Writes every field of the record over its row. */
    suspend fun save(record: AudioTaskRecord) = run(false) { write(it, UPDATE, record.toTask()) }

    /** The owner's task by its request id. */
    suspend fun loadRecord(requestId: String, ownerIdHash: String): AudioTaskRecord? =
        run(true) { OcrAndAudioTaskQuery(requestId, ownerIdHash, 0).execute(it) as AudioTranscriptionTask? }?.toRecord()

    /** The task by its request id, whoever owns it. */
    suspend fun getTask(requestId: String): AudioTaskRecord? =
        run(true) { TaskDatabaseAction(5, requestId).invoke(it) as AudioTranscriptionTask? }?.toRecord()

    /** The owner's most recently updated task that is still under way. */
    suspend fun findActive(ownerIdHash: String): AudioTaskRecord? =
        run(true) { TaskDatabaseAction(3, ownerIdHash).invoke(it) as AudioTranscriptionTask? }?.toRecord()

    /** The owner's most recently completed task with a stored result. */
    suspend fun findAny(ownerIdHash: String): AudioTaskRecord? =
        run(true) { TaskDatabaseAction(2, ownerIdHash).invoke(it) as AudioTranscriptionTask? }?.toRecord()

    /** Drops the owner's task once its output is consumed or cleared. */
    suspend fun clearOutput(requestId: String, ownerIdHash: String) {
        run(false) { OcrAndAudioTaskQuery(requestId, ownerIdHash, 1).execute(it) }
    }

    /** Drops all of the owner's tasks. */
    suspend fun cancel(ownerIdHash: String) {
        run(false) { TaskDatabaseAction(4, ownerIdHash).invoke(it) }
    }

    /** The tasks that expired before [cutoff] and are not yet marked expired. */
    suspend fun findExpiredBefore(cutoff: Long): List<AudioTaskRecord> =
        run(true) { LongQueryBlock(1, cutoff).execute(it) as List<*> }.map { (it as AudioTranscriptionTask).toRecord() }

    /** Marks the tasks that expired before [cutoff] as expired, without their result or audio. */
    suspend fun expire(cutoff: Long) {
        run(false) { connection ->
            connection.prepare(
                "UPDATE audio_transcription_tasks SET phase = 'expired', result_blob_name = NULL, asset_id = NULL, " +
                    "terminal_at_epoch_millis = COALESCE(terminal_at_epoch_millis, ?) WHERE expires_at_epoch_millis < ? AND phase != 'expired'"
            ).use {
                it.bindLong(1, cutoff)
                it.bindLong(2, cutoff)
                it.step()
            }
        }
    }

    companion object {
        const val COLUMNS = "request_id, owner_id_hash, job_id, language_mode, purpose, phase, upload_attempts, asset_id, " +
            "result_blob_name, poll_started_at_epoch_millis, created_at_epoch_millis, updated_at_epoch_millis, " +
            "expires_at_epoch_millis, terminal_at_epoch_millis, safe_error_code"
        const val INSERT = "INSERT INTO audio_transcription_tasks ($COLUMNS) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
        const val UPDATE = "UPDATE audio_transcription_tasks SET request_id = ?, owner_id_hash = ?, job_id = ?, language_mode = ?, " +
            "purpose = ?, phase = ?, upload_attempts = ?, asset_id = ?, result_blob_name = ?, poll_started_at_epoch_millis = ?, " +
            "created_at_epoch_millis = ?, updated_at_epoch_millis = ?, expires_at_epoch_millis = ?, terminal_at_epoch_millis = ?, " +
            "safe_error_code = ? WHERE request_id = ?"

        fun write(connection: SqlConnection, sql: String, task: AudioTranscriptionTask) {
            connection.prepare(sql).use {
                it.bindText(1, task.requestId)
                it.bindText(2, task.ownerIdHash)
                task.jobId?.let { v -> it.bindText(3, v) } ?: it.bindNull(3)
                it.bindText(4, task.language)
                it.bindText(5, task.uploadSource)
                it.bindText(6, task.phase)
                it.bindLong(7, task.uploadAttempts.toLong())
                task.assetId?.let { v -> it.bindText(8, v) } ?: it.bindNull(8)
                task.resultBlobName?.let { v -> it.bindText(9, v) } ?: it.bindNull(9)
                task.pollStartedAtEpochMillis?.let { v -> it.bindLong(10, v) } ?: it.bindNull(10)
                it.bindLong(11, task.createdAtEpochMillis)
                it.bindLong(12, task.updatedAtEpochMillis)
                it.bindLong(13, task.expiresAtEpochMillis)
                task.terminalAtEpochMillis?.let { v -> it.bindLong(14, v) } ?: it.bindNull(14)
                task.safeErrorCode?.let { v -> it.bindText(15, v) } ?: it.bindNull(15)
                if (sql === UPDATE) it.bindText(16, task.requestId)
                it.step()
            }
        }

        fun readTask(row: SqlStatement): AudioTranscriptionTask {
            fun text(name: String) = CursorColumns.getColumnIndexOrThrow(row, name).let { if (row.isNull(it)) null else row.getText(it) }
            fun long(name: String) = CursorColumns.getColumnIndexOrThrow(row, name).let { if (row.isNull(it)) null else row.getLong(it) }
            return AudioTranscriptionTask(
                text("request_id")!!, text("owner_id_hash")!!, text("job_id"), text("language_mode")!!, text("purpose")!!,
                text("phase")!!, long("upload_attempts")!!.toInt(), text("asset_id"), text("result_blob_name"),
                long("poll_started_at_epoch_millis"), long("created_at_epoch_millis")!!, long("updated_at_epoch_millis")!!,
                long("expires_at_epoch_millis")!!, long("terminal_at_epoch_millis"), text("safe_error_code"),
            )
        }

        fun AudioTranscriptionTask.toRecord() = AudioTaskRecord(
            requestId, ownerIdHash, jobId, TextLanguage.entries.first { it.code == language },
            TaskStatus.valueOf(phase.uppercase(Locale.ROOT)), uploadAttempts, assetId, resultBlobName, pollStartedAtEpochMillis,
            createdAtEpochMillis, updatedAtEpochMillis, expiresAtEpochMillis, terminalAtEpochMillis, safeErrorCode,
        )

        // A record carries no purpose: every task AudioTaskManager makes is a translation input.
        fun AudioTaskRecord.toTask() = AudioTranscriptionTask(
            requestId, ownerIdHash, jobId, language.code, "translation_input", phase.name.lowercase(Locale.ROOT), uploadAttempts,
            assetId, resultBlobName, pollStartedAtEpochMillis, createdAtEpochMillis, updatedAtEpochMillis, expiresAtEpochMillis,
            terminalAtEpochMillis, safeErrorCode,
        )
    }
}

/** A copy of the record with the given fields changed, as AudioTaskManager writes it (copyWith, with no field kept by mask). */
fun AudioTaskRecord.copy(
    jobId: String? = this.jobId,
    phase: TaskStatus = this.phase,
    uploadAttempts: Int = this.uploadAttempts,
    resultBlobName: String? = this.resultBlobName,
    pollStartedAtEpochMillis: Long? = this.pollStartedAtEpochMillis,
    updatedAtEpochMillis: Long = this.updatedAtEpochMillis,
    terminalAtEpochMillis: Long? = this.terminalAtEpochMillis,
    safeErrorCode: String? = this.safeErrorCode,
): AudioTaskRecord = AudioTaskRecord.copyWith(
    this, jobId, phase, uploadAttempts, resultBlobName, pollStartedAtEpochMillis, updatedAtEpochMillis, terminalAtEpochMillis, safeErrorCode, 0,
)

/** Kind 1: the tasks that expired before a time and are not yet marked expired (TaggedHolder's kind 14 reads them too). */
class LongQueryBlock(private val kind: Int, private val cutoff: Long) : ArgFunction {
    override fun execute(arg: Any?): Any? =
        (arg as SqlConnection).prepare("SELECT * FROM audio_transcription_tasks WHERE expires_at_epoch_millis < ? AND phase != 'expired'").use {
            it.bindLong(1, cutoff)
            val rows = ArrayList<AudioTranscriptionTask>()
            while (it.step()) rows.add(AudioTaskStore.readTask(it))
            rows
        }
}
