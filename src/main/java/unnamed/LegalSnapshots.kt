package unnamed

import cn.brisarel.mobile.core.model.ModelTier
import java.io.Serializable
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

/**
 * A legal question's outbound snapshot as DraftSnapshotCoroutine reads it back (the form LegalWorkbench.prepare
 * stores: version 4, request_id, idempotency_key, policy_version, save_history and the draft as JSON): the stored
 * bytes decoded into maps, lists and values (whole numbers as Long), the draft rebuilt from its map, and the canonical
 * bytes of a request (its id, whether it is saved to the history, and the draft, in a fixed key order).
 */
object LegalSnapshots {
    @JvmStatic
    fun decode(bytes: ByteArray): Serializable = toValue(JSONObject(String(bytes, Charsets.UTF_8))) as Serializable

    private fun toValue(value: Any?): Any? = when (value) {
        is JSONObject -> HashMap<String, Any?>().also { map -> value.keys().forEach { map[it] = toValue(value.get(it)) } }
        is JSONArray -> ArrayList<Any?>().also { list -> for (i in 0 until value.length()) list.add(toValue(value.get(i))) }
        is Int -> value.toLong()
        JSONObject.NULL -> null
        else -> value
    }

    /** The draft of a snapshot's draft map (the version read for the form it has; version 4 is the one written). */
    @JvmStatic
    fun newDraft(version: Long, draft: Any?): LegalDraft {
        val fields = Validation.requireFields(draft, "text", "question_type", "language", "mode", "score", "answer_length", "tier", "materials")
        val materials = (fields["materials"] as List<*>).map { Validation.requireFields(it, "id", "text")["text"] as String }
        return LegalDraft(
            null, 0L,
            LegalMode.entries.first { it.key == fields["mode"] },
            fields["text"] as String,
            QuestionType.entries.first { it.key == fields["question_type"] },
            Language.entries.first { it.key == fields["language"] },
            (fields["score"] as Long).toInt(),
            (fields["answer_length"] as Long).toInt(),
            null, null,
            ModelTier.entries.first { it.wireValue == fields["tier"] },
            emptyList<Any?>(), emptyList<Any?>(), materials,
        )
    }

    /** A draft that may be sent: its question is not blank. */
    @JvmStatic
    fun requireValid(draft: LegalDraft) {
        require(draft.text.isNotBlank()) { "Failed requirement." }
    }

    @JvmStatic
    fun canonicalize(requestId: String, draft: LegalDraft, saveHistory: Boolean): ByteArray {
        val materials = JSONArray()
        draft.materials.forEachIndexed { i, text -> materials.put(JSONObject().put("id", "material-${i + 1}").put("text", text)) }
        return JSONObject().put("request_id", requestId).put("save_history", saveHistory)
            .put("draft", JSONObject().put("text", draft.text.trim()).put("question_type", draft.questionType.key)
                .put("language", draft.language.key).put("mode", draft.mode.key).put("score", draft.score)
                .put("answer_length", draft.answerLength).put("tier", (draft.tier ?: ModelTier.BALANCED).wireValue)
                .put("materials", materials))
            .toString().toByteArray(Charsets.UTF_8)
    }

    /** A random UUID in its canonical lower-case form. */
    @JvmStatic
    fun isCanonicalUuid(value: String): Boolean =
        runCatching { UUID.fromString(value) }.getOrNull()?.let { it.toString() == value && it.version() == 4 } == true

    @JvmStatic
    fun isShortText(maxLength: Int, value: String): Boolean = value.isNotBlank() && value.length <= maxLength
}
