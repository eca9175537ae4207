package unnamed

/**
 * One schema step of BrisarelDatabase. Each step adds the tables of its version, in the order the
 * database's invalidation tracker lists them; version 1 holds translation_tasks alone.
 */
class SchemaMigration(@JvmField val startVersion: Int, @JvmField val endVersion: Int, @JvmField val kind: Int) {
    fun migrate(connection: SqlConnection) {
        val tables = when (kind) {
            10 -> listOf("audio_transcription_tasks")
            11 -> listOf("ocr_sessions", "ocr_materials")
            12 -> listOf("ocr_pages")
            13 -> listOf("legal_analysis_tasks")
            else -> throw IllegalStateException("Unknown migration $startVersion to $endVersion")
        }
        tables.forEach { OpenCallbacks.execute(connection, OpenCallbacks.TABLES.getValue(it)) }
    }
}
