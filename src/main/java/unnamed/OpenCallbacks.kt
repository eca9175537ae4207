package unnamed

/**
 * Schema version 5 of BrisarelDatabase: creates its tables, and checks after a migration that each
 * table has the columns the queries read.
 */
class OpenCallbacks(val database: OcrClient) : LifecycleCallbacks(5, IDENTITY_HASH, IDENTITY_HASH) {

    override fun createTables(connection: SqlConnection) {
        // linkedMapOf keeps insertion order, so tables are created in the order TABLES lists them.
        TABLES.values.forEach { execute(connection, it) }
    }

    override fun dropTables(connection: SqlConnection) {
        // IF EXISTS lets dropping go through even when a table was never created.
        TABLES.keys.forEach { execute(connection, "DROP TABLE IF EXISTS `$it`") }
    }

    override fun onCreate(connection: SqlConnection) {}

    override fun onOpen(connection: SqlConnection) {}

    override fun beforeMigrate(connection: SqlConnection) {}

    override fun afterMigrate(connection: SqlConnection) {}

    override fun validate(connection: SqlConnection): TranscriptStorage {
        for ((table, sql) in TABLES) {
            // substringAfter('(') skips the table name in the CREATE line, and the regex needs a
            // space and an uppercase type after a backticked name, so PRIMARY KEY(`material_id`)
            // adds nothing; for ocr_materials the expected set is its six column names.
            val expected = COLUMN.findAll(sql.substringAfter('(')).map { it.groupValues[1] }.toSet()
            val found = HashSet<String>()
            // table_info returns one row per column with its name at index 1. A missing table
            // returns no rows, so found stays empty and the check fails.
            connection.prepare("PRAGMA table_info(`$table`)").use { statement ->
                while (statement.step()) found.add(statement.getText(1))
            }
            // An extra, missing or renamed column fails the check. A changed type or NOT NULL
            // passes it.
            if (found != expected) {
                // Returns at the first mismatch, so tables later in the map are not checked in
                // that call.
                return TranscriptStorage(false, "$table\n Expected: $expected\n Found: $found")
            }
        }
        return TranscriptStorage(true, null)
    }

    companion object {
        const val IDENTITY_HASH = "brisarel-schema-5"

        /**
         * Group 1 holds the word characters between the backticks.
         */
        private val COLUMN = Regex("`(\\w+)` [A-Z]+")

        fun execute(connection: SqlConnection, sql: String) {
            // Each statement is prepared, stepped once and then closed by use, whatever it
            // returns.
            connection.prepare(sql).use { it.step() }
        }

        /** Columns read without a null check are NOT NULL. */
        val TABLES: Map<String, String> = linkedMapOf(
            "translation_tasks" to "CREATE TABLE IF NOT EXISTS `translation_tasks` (`request_id` TEXT NOT NULL, `owner_id_hash` TEXT NOT NULL, `mode` TEXT NOT NULL, `state` TEXT NOT NULL, `created_at_epoch_millis` INTEGER NOT NULL, `updated_at_epoch_millis` INTEGER NOT NULL, `terminal_at_epoch_millis` INTEGER, `tier` TEXT NOT NULL, `safe_error_code` TEXT, PRIMARY KEY(`request_id`))",
            "audio_transcription_tasks" to "CREATE TABLE IF NOT EXISTS `audio_transcription_tasks` (`request_id` TEXT NOT NULL, `owner_id_hash` TEXT NOT NULL, `job_id` TEXT, `language_mode` TEXT NOT NULL, `purpose` TEXT NOT NULL, `phase` TEXT NOT NULL, `upload_attempts` INTEGER NOT NULL, `asset_id` TEXT, `result_blob_name` TEXT, `poll_started_at_epoch_millis` INTEGER, `created_at_epoch_millis` INTEGER NOT NULL, `updated_at_epoch_millis` INTEGER NOT NULL, `expires_at_epoch_millis` INTEGER NOT NULL, `terminal_at_epoch_millis` INTEGER, `safe_error_code` TEXT, PRIMARY KEY(`request_id`))",
            "ocr_sessions" to "CREATE TABLE IF NOT EXISTS `ocr_sessions` (`session_id` TEXT NOT NULL, `owner_id_hash` TEXT NOT NULL, `owner_scope` TEXT NOT NULL, `purpose` TEXT NOT NULL, `state` TEXT NOT NULL, `page_count` INTEGER NOT NULL, `created_at_epoch_millis` INTEGER NOT NULL, `updated_at_epoch_millis` INTEGER NOT NULL, `safe_error_code` TEXT, PRIMARY KEY(`session_id`))",
            "ocr_materials" to "CREATE TABLE IF NOT EXISTS `ocr_materials` (`material_id` TEXT NOT NULL, `session_id` TEXT NOT NULL, `source_type` TEXT NOT NULL, `source_asset_id` TEXT NOT NULL, `page_count` INTEGER NOT NULL, `created_at_epoch_millis` INTEGER NOT NULL, PRIMARY KEY(`material_id`))",
            "ocr_pages" to "CREATE TABLE IF NOT EXISTS `ocr_pages` (`page_id` TEXT NOT NULL, `session_id` TEXT NOT NULL, `material_id` TEXT NOT NULL, `source_page_number` INTEGER NOT NULL, `sort_index` INTEGER NOT NULL, `phase` TEXT NOT NULL, `thumbnail_asset_id` TEXT, `page_state_asset_id` TEXT, `ocr_text_asset_id` TEXT, `confirmed_text_asset_id` TEXT, `character_count` INTEGER NOT NULL, `safe_error_code` TEXT, `updated_at_epoch_millis` INTEGER NOT NULL, `keyed_confirmation_fingerprint` BLOB, PRIMARY KEY(`page_id`))",
            "legal_analysis_tasks" to "CREATE TABLE IF NOT EXISTS `legal_analysis_tasks` (`request_id` TEXT NOT NULL, `owner_id_hash` TEXT NOT NULL, `phase` TEXT NOT NULL, `idempotency_key` TEXT NOT NULL, `tier` TEXT NOT NULL, `server_seen` INTEGER NOT NULL, `post_replay_count` INTEGER NOT NULL, `not_found_count` INTEGER NOT NULL, `background_attempt_count` INTEGER NOT NULL, `visibility_started_at_epoch_millis` INTEGER, `retry_not_before_epoch_millis` INTEGER, `created_at_epoch_millis` INTEGER NOT NULL, `updated_at_epoch_millis` INTEGER NOT NULL, `terminal_at_epoch_millis` INTEGER, `safe_error_code` TEXT, PRIMARY KEY(`request_id`))"
        )
    }
}
