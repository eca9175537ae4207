package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Values the app keeps per owner in the encrypted blob store that [holder] (an AudioStore) holds.
 * Kind 0 keeps the transcripts of finished audio tasks (AudioTaskManager); kind 1 the word-analysis
 * retries that LexicalAnalysisClient has started (its LexicalOperationStore).
 */
class TranscriptCache(@JvmField val holder: DelegateHolder, @JvmField val kind: Int) : LexicalOperationStore {
    val store: TranslationSaveTask
        get() = holder.delegate as TranslationSaveTask

    /** Stores the transcript of a finished task and gives the name it is stored under. */
    suspend fun storeTranscript(ownerIdHash: String, requestId: String, text: String): String =
        withContext(Dispatchers.IO) {
            val name = audioResultKey(requestId)
            store.save(ownerIdHash, name, text.toByteArray(Charsets.UTF_8))
            name
        }

    /** The stored transcript of a finished task, or null when none is stored. */
    suspend fun readTranscript(ownerIdHash: String, requestId: String): String? =
        withContext(Dispatchers.IO) { store.load(ownerIdHash, audioResultKey(requestId))?.toString(Charsets.UTF_8) }

    override suspend fun loadTranscript(accountId: String, requestId: String): LexicalOperation? =
        withContext(Dispatchers.IO) {
            store.load(accountId, lexicalKey(requestId))?.let { bytes ->
                val json = JSONObject(String(bytes, Charsets.UTF_8))
                LexicalOperation(
                    json.getString("operation_id"),
                    if (json.isNull("segment_id")) null else json.getString("segment_id"),
                    json.getBoolean("ready"),
                )
            }
        }

    override suspend fun dispatchRequest(accountId: String, requestId: String, operation: LexicalOperation) {
        val json = JSONObject()
            .put("operation_id", operation.operationId)
            .put("segment_id", operation.segmentId ?: JSONObject.NULL)
            .put("ready", operation.ready)
        withContext(Dispatchers.IO) {
            store.save(accountId, lexicalKey(requestId), json.toString().toByteArray(Charsets.UTF_8))
        }
    }

    override suspend fun storeInBackground(accountId: String, requestId: String) {
        withContext(Dispatchers.IO) { store.deleteAsync(accountId, lexicalKey(requestId)) }
    }

    companion object {
        @JvmStatic
        fun audioResultKey(requestId: String): String = "audio-result:$requestId"

        private fun lexicalKey(requestId: String): String = "lexical-operation:$requestId"
    }
}
