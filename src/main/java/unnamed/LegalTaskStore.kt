package unnamed

import cn.brisarel.mobile.core.model.ModelTier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * A legal analysis task as the handler and its run read it (the handler's TranslationEntry): the stored row,
 * LegalAnalysisTask, with its phase as a CatalogEntry and its tier as a ModelTier. The run's names for the row's
 * columns: requestType is request_id, documentId the idempotency key (the snapshot's), outcomeUncertain
 * server_seen, replayCount post_replay_count, failureCount background_attempt_count, notFoundSinceMillis the
 * visibility start, retryAfter retry_not_before, nextRetryAt updated_at (never moved back), housekeepingAt
 * terminal_at, reason safe_error_code.
 */
data class LegalTaskRecord(
    val requestType: String,
    val ownerIdHash: String,
    val state: CatalogEntry,
    val documentId: String,
    val tier: ModelTier,
    val outcomeUncertain: Boolean,
    val replayCount: Int,
    val notFoundCount: Int,
    val failureCount: Int,
    val notFoundSinceMillis: Long?,
    val retryAfter: Long?,
    val createdAt: Long,
    val nextRetryAt: Long,
    val housekeepingAt: Long?,
    val reason: String?,
) {
    /** The row; the phases that say whether the server has seen the task say it over the record's flag. */
    fun toTask(): LegalAnalysisTask = LegalAnalysisTask(
        requestType, ownerIdHash, state.name.lowercase(), documentId, tier.wireValue,
        when (state) {
            CatalogEntry.RUNNING, CatalogEntry.DELIVERED, CatalogEntry.REFUNDED -> true
            CatalogEntry.PREPARED, CatalogEntry.RESERVING -> false
            else -> outcomeUncertain
        },
        replayCount, notFoundCount, failureCount, notFoundSinceMillis,
        if (state.isTerminal()) null else retryAfter, createdAt, nextRetryAt,
        if (state.isTerminal()) housekeepingAt ?: nextRetryAt else null, reason,
    )

    companion object {
        @JvmStatic
        fun of(task: LegalAnalysisTask) = LegalTaskRecord(
            task.requestId, task.ownerIdHash, CatalogEntry.valueOf(task.phase.uppercase()), task.idempotencyKey,
            ModelTier.entries.first { it.wireValue == task.tier }, task.serverSeen, task.postReplayCount,
            task.notFoundCount, task.backgroundAttemptCount, task.visibilityStartedAtEpochMillis,
            task.retryNotBeforeEpochMillis, task.createdAtEpochMillis, task.updatedAtEpochMillis,
            task.terminalAtEpochMillis, task.safeErrorCode,
        )
    }
}

/** A task's outbound snapshot (its LEGAL_OUTBOUND_SNAPSHOT asset): its request id, idempotency key and canonical bytes. */
class LegalRequestSnapshot(
    @JvmField val requestId: String,
    @JvmField val documentId: String,
    @JvmField val payload: ByteArray,
)

/** A snapshot's tier, as its draft holds it. */
class SnapshotTier(@JvmField val tier: ModelTier)

class SnapshotPayload(@JvmField val tierOption: SnapshotTier?)

/** A stored snapshot or result that can't be read now; the run retries later. */
class RetryableException(message: String, cause: Throwable? = null) : Exception(message, cause)

/** The canonical payload's draft tier; a draft without a known tier gives none. */
fun parseSnapshotPayload(payload: ByteArray): SnapshotPayload {
    val tier = JSONObject(String(payload, Charsets.UTF_8)).optJSONObject("draft")?.optString("tier")
    return SnapshotPayload(ModelTier.entries.firstOrNull { it.wireValue == tier }?.let { SnapshotTier(it) })
}

/** A result is usable when it answers with at least one segment. */
fun isResultUsable(result: TaskResult, snapshot: LegalRequestSnapshot): Boolean = result.entries.isNotEmpty()

/** What a failed call tells the run: its HTTP status (0 when none came), the Retry-After seconds, and whether it may have reached the server. */
class FailureDetails(@JvmField val httpStatus: Int, @JvmField val retryAfterSeconds: Long?, @JvmField val maybeDelivered: Boolean)

val ApiException.details: FailureDetails
    get() = FailureDetails(info.statusCode, body?.retryAfter?.toLong(), info.statusCode == 0 || info.statusCode >= 500)

/**
 * The legal analysis tasks of the signed-in accounts: their rows over the tasks' DAO, their snapshots and results in
 * the encrypted assets, and their calls to the legal question API (/api/user/legal-qa).
 */
class LegalTaskStore(
    @JvmField val keys: LegalTaskKeys,
    @JvmField val assets: AssetVault,
    @JvmField val api: ApiService,
) {
    private val db get() = keys.dao.db
    private val responses = TaskResponseAdapter(1, ResponseSpec(false, ResultParser(1))) as pc3<*>

    @Suppress("UNCHECKED_CAST")
    private fun <R> read(action: TaskDatabaseAction): R = db.perform(true, false, action as (SqlConnection) -> Any?) as R

    /** The account's task of this request id (OcrAndAudioTaskQuery kind 3), or none. */
    suspend fun fetchDocument(account: LegalTaskAccount, requestId: String): LegalTaskRecord? =
        withContext(Dispatchers.IO) {
            val task = db.perform(true, false) { OcrAndAudioTaskQuery(requestId, account.ownerIdHash, 3).execute(it) }
            (task as LegalAnalysisTask?)?.let { LegalTaskRecord.of(it) }
        }

    /** The account's unfinished tasks, newest first (TaskDatabaseAction 25). */
    suspend fun fetchWithDefault(account: LegalTaskAccount): List<LegalTaskRecord> =
        withContext(Dispatchers.IO) {
            read<List<LegalAnalysisTask>>(TaskDatabaseAction(25, account.ownerIdHash)).map { LegalTaskRecord.of(it) }
        }

    suspend fun save(entry: LegalTaskRecord) = withContext(Dispatchers.IO) {
        @Suppress("UNCHECKED_CAST")
        db.perform(false, true, DelegatedAction(keys.dao, entry.toTask(), 0) as (SqlConnection) -> Any?)
    }

    /** A new task's row (the workbench's prepared question). */
    suspend fun insert(entry: LegalTaskRecord) = withContext(Dispatchers.IO) {
        @Suppress("UNCHECKED_CAST")
        db.perform(false, true, DelegatedAction(keys.dao, entry.toTask(), 1) as (SqlConnection) -> Any?)
    }

    private fun assetKey(entry: LegalTaskRecord, kind: StorageKind) =
        EncryptedAssetKey(entry.ownerIdHash, entry.requestType, entry.requestType, kind)

    /** The task's snapshot; none when it was never stored, RetryableException when it can't be read. */
    suspend fun loadSnapshot(entry: LegalTaskRecord, requestId: String): LegalRequestSnapshot? =
        withContext(Dispatchers.IO) {
            val key = assetKey(entry, StorageKind.LEGAL_OUTBOUND_SNAPSHOT)
            if (!assets.storage.fileOf(key).isFile) return@withContext null
            try {
                val bytes = assets.storage.read(key)
                val json = JSONObject(String(bytes, Charsets.UTF_8))
                LegalRequestSnapshot(json.getString("request_id"), json.getString("idempotency_key"), bytes)
            } catch (e: Exception) {
                throw RetryableException("snapshot_corrupt", e)
            }
        }

    /** Sends the snapshot's bytes for the document (a reservation); FetchModelJob makes this call for a reservable task. */
    suspend fun sendSnapshot(requestId: String, payload: ByteArray, documentId: String): LegalTaskResponse =
        parseResponse(api.send(DownloadRequest("/api/user/legal-qa", documentId, String(payload, Charsets.UTF_8))))

    /** Reads the task's state (the request's GET, as MultiRoleHolder.fetchRequest reads it). */
    suspend fun fetchRequest(requestId: String): LegalTaskResponse = parseResponse(api.get("/api/user/requests/$requestId"))

    private fun parseResponse(bytes: ByteArray): LegalTaskResponse =
        try {
            responses.parse(String(bytes, Charsets.UTF_8)) as LegalTaskResponse
        } catch (e: Exception) {
            throw MismatchException("Invalid legal task response")
        }

    /** Stores the delivered result as its JSON (ResultParser's form). */
    suspend fun applyResult(entry: LegalTaskRecord, requestId: String, result: TaskResult) = withContext(Dispatchers.IO) {
        val bytes = try {
            (ResultParser(1).adapter as pc3<TaskResult>).toJson(result).toByteArray(Charsets.UTF_8)
        } catch (e: Exception) {
            throw RetryableException("result_corrupt", e)
        }
        try {
            assets.storage.write(assetKey(entry, StorageKind.LEGAL_RESULT), bytes.size.toLong(), 4194304, true) { it.write(bytes) }
        } catch (e: Exception) {
            throw RetryableException("storage_unavailable", e)
        }
    }

    suspend fun deleteSnapshot(entry: LegalTaskRecord) = withContext(Dispatchers.IO) {
        assets.storage.delete(assetKey(entry, StorageKind.LEGAL_OUTBOUND_SNAPSHOT))
    }

    // The consent steps have no caller past the session's forwards: each is the cloud processing consent's PUT.
    suspend fun submitConsent(account: LegalTaskAccount, consent: String): String =
        String(api.send("PUT", "/api/user/cloud-processing/consent", consent), Charsets.UTF_8)

    suspend fun revokeConsent(account: LegalTaskAccount, nonce: String): String =
        submitConsent(account, JSONObject().put("accepted", false).put("policy_version", nonce).toString())

    suspend fun updateConsent(account: LegalTaskAccount, consentData: String): String = submitConsent(account, consentData)
}
