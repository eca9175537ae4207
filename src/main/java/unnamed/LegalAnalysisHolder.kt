package unnamed

/** The legal analysis tasks' DAO; DelegatedAction writes a task through its adapters. */
class LegalAnalysisHolder(@JvmField val db: OcrClient) {
    @JvmField
    val insertAdapter = TaskWriter(
        "INSERT INTO legal_analysis_tasks (request_id, owner_id_hash, phase, idempotency_key, tier, server_seen, post_replay_count, not_found_count, background_attempt_count, visibility_started_at_epoch_millis, retry_not_before_epoch_millis, created_at_epoch_millis, updated_at_epoch_millis, terminal_at_epoch_millis, safe_error_code) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
        false
    )

    @JvmField
    val updateAdapter = TaskWriter(
        "UPDATE legal_analysis_tasks SET request_id = ?, owner_id_hash = ?, phase = ?, idempotency_key = ?, tier = ?, server_seen = ?, post_replay_count = ?, not_found_count = ?, background_attempt_count = ?, visibility_started_at_epoch_millis = ?, retry_not_before_epoch_millis = ?, created_at_epoch_millis = ?, updated_at_epoch_millis = ?, terminal_at_epoch_millis = ?, safe_error_code = ? WHERE request_id = ?",
        true
    )

    /** Binds a task's fields in column order; an update also binds its request id for the WHERE clause. */
    class TaskWriter(private val sql: String, private val byRequestId: Boolean) {
        fun insert(connection: SqlConnection, task: LegalAnalysisTask) = write(connection, task)

        fun update(connection: SqlConnection, task: LegalAnalysisTask) = write(connection, task)

        private fun write(connection: SqlConnection, task: LegalAnalysisTask) {
            connection.prepare(sql).use {
                it.bindText(1, task.requestId)
                it.bindText(2, task.ownerIdHash)
                it.bindText(3, task.phase)
                it.bindText(4, task.idempotencyKey)
                it.bindText(5, task.tier)
                it.bindLong(6, if (task.serverSeen) 1L else 0L)
                it.bindLong(7, task.postReplayCount.toLong())
                it.bindLong(8, task.notFoundCount.toLong())
                it.bindLong(9, task.backgroundAttemptCount.toLong())
                task.visibilityStartedAtEpochMillis?.let { v -> it.bindLong(10, v) } ?: it.bindNull(10)
                task.retryNotBeforeEpochMillis?.let { v -> it.bindLong(11, v) } ?: it.bindNull(11)
                it.bindLong(12, task.createdAtEpochMillis)
                it.bindLong(13, task.updatedAtEpochMillis)
                task.terminalAtEpochMillis?.let { v -> it.bindLong(14, v) } ?: it.bindNull(14)
                task.safeErrorCode?.let { v -> it.bindText(15, v) } ?: it.bindNull(15)
                if (byRequestId) it.bindText(16, task.requestId)
                it.step()
            }
        }
    }

    companion object {
        /** Stored request ids are random UUIDs, as they were written. */
        @JvmStatic
        fun checkId(id: String) = requireValidIdentifier(id)

        /** A task stored whether its row exists or not: updated when its request's row is found, else inserted
         *  (ResumableStateWrapper is its frame, holding the DAO and the task across the lookup). */
        @JvmStatic
        suspend fun runSuspend(dao: LegalAnalysisHolder, task: LegalAnalysisTask): Any? {
            val stored = DatabaseRunner.run(dao.db, true, false, OcrAndAudioTaskQuery(task.requestId, task.ownerIdHash, 3))
            return DatabaseRunner.run(dao.db, false, true, DelegatedAction(dao, task, if (stored != null) 0 else 1))
        }
    }
}
