package unnamed

import cn.brisarel.mobile.core.model.ModelTier
import java.util.Locale

/**
 * Reads of translation_tasks, as TaggedHolder's owner-scoped lookups (kind 23, over the tasks' DAO ProcessorHolder)
 * run them: kind 22 the task of a request id, 24 the owner's most recently updated task.
 */
class TranslationTaskQuery(private val kind: Int, private val argument: String) : ArgFunction {
    override fun execute(arg: Any?): Any? {
        val sql = if (kind == 22) {
            "SELECT * FROM translation_tasks WHERE request_id = ? LIMIT 1"
        } else {
            "SELECT * FROM translation_tasks WHERE owner_id_hash = ? ORDER BY updated_at_epoch_millis DESC LIMIT 1"
        }
        return (arg as SqlConnection).prepare(sql).use { row ->
            row.bindText(1, argument)
            if (!row.step()) return@use null
            fun column(name: String) = CursorColumns.getColumnIndexOrThrow(row, name)
            val terminal = column("terminal_at_epoch_millis")
            val error = column("safe_error_code")
            TranslationTaskEntity(
                row.getText(column("request_id")), row.getText(column("owner_id_hash")), row.getText(column("mode")),
                row.getText(column("state")), row.getLong(column("created_at_epoch_millis")),
                row.getLong(column("updated_at_epoch_millis")), if (row.isNull(terminal)) null else row.getLong(terminal),
                row.getText(column("tier")), if (row.isNull(error)) null else row.getText(error),
            )
        }
    }

    companion object {
        /** The task as its owner sees it: mode, state and tier by their stored names. */
        @JvmStatic
        fun toMetadata(row: TranslationTaskEntity): TranslationTaskMetadata = TranslationTaskMetadata(
            row.requestId, TaskMode.valueOf(row.mode.uppercase(Locale.ROOT)),
            CloudTaskState.valueOf(row.state.uppercase(Locale.ROOT)), row.createdAtEpochMillis, row.updatedAtEpochMillis,
            row.terminalAtEpochMillis, ModelTier.entries.firstOrNull { it.wireValue == row.tier }, row.safeErrorCode,
        )
    }
}
