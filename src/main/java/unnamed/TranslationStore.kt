package unnamed

import cn.brisarel.mobile.core.model.ModelTier
import java.util.LinkedHashMap
import kotlin.reflect.KClass

/** A language of a saved translation, by its code (the stored column). */
data class TranslationLanguage(val code: String)

/** A saved translation as TaggedHolder's kind 14 reads and writes it. */
data class Translation(
    val id: String,
    val sourceText: String,
    val translatedText: String,
    val sourceLanguage: TranslationLanguage,
    val targetLanguage: TranslationLanguage,
    val createdAt: Long,
    val updatedAt: Long,
    val favorite: Boolean,
    val audioPath: String?,
    val durationMs: Long?,
    val modelId: String?,
    val status: String,
    val errorMessage: String?,
    val remoteId: String?,
)

/** A row of `translations`; inputSource is where the text came from ("translation_input"). */
class TranslationEntity(
    @JvmField val id: String,
    @JvmField val sourceText: String,
    @JvmField val translatedText: String,
    @JvmField val sourceLanguage: String,
    @JvmField val inputSource: String,
    @JvmField val targetLanguage: String,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
    @JvmField val favorite: Boolean,
    @JvmField val audioPath: String?,
    @JvmField val durationMs: Long?,
    @JvmField val modelId: String?,
    @JvmField val status: String,
    @JvmField val errorMessage: String?,
    @JvmField val remoteId: String?,
)

object TranslationMappers {
    @JvmStatic
    fun toTranslation(row: TranslationEntity): Translation = Translation(
        row.id, row.sourceText, row.translatedText, TranslationLanguage(row.sourceLanguage),
        TranslationLanguage(row.targetLanguage), row.createdAt, row.updatedAt, row.favorite, row.audioPath,
        row.durationMs, row.modelId, row.status, row.errorMessage, row.remoteId
    )
}

/** Where a model profile's model is served: the app reaches models through its own server alone. */
enum class ModelProvider(val id: String) {
    BRISAREL("brisarel"),
}

data class ModelProfile(
    val id: String,
    val name: String,
    val provider: ModelProvider,
    val modelName: String,
    val tier: ModelTier,
    val enabled: Boolean,
    val contextLength: Int,
    val maxOutput: Int,
    val sortOrder: Int,
    val inputPrice: Double,
    val outputPrice: Double,
    val createdAt: Long,
    val updatedAt: Long,
    val lastUsedAt: Long?,
    val description: String?,
)

/** A row of `model_profiles`; the provider and tier are stored by their wire ids. */
class ModelProfileEntity(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val providerId: String,
    @JvmField val modelName: String,
    @JvmField val tier: String,
    @JvmField val enabled: Boolean,
    @JvmField val contextLength: Int,
    @JvmField val maxOutput: Int,
    @JvmField val sortOrder: Int,
    @JvmField val inputPrice: Double,
    @JvmField val outputPrice: Double,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
    @JvmField val lastUsedAt: Long?,
    @JvmField val description: String?,
)

class TranslationDao(val database: OcrClient)

class ModelProfileDao(val database: OcrClient)

/**
 * The database of saved translations and model profiles (version 1, so no migrations): its two
 * tables, and the DAOs that TaggedHolder's kinds 14 and 15 hold.
 */
class TranslationDatabase : OcrClient() {
    val translationDao: TranslationDao by lazy { TranslationDao(this) }

    val modelProfileDao: ModelProfileDao by lazy { ModelProfileDao(this) }

    override fun createAutoMigrations(autoMigrationSpecs: LinkedHashMap<KClass<*>, AutoMigrationSpec>): List<SchemaMigration> =
        emptyList()

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, mutableMapOf(), mutableMapOf(), *TABLES.keys.toTypedArray())

    override fun createOpenDelegate(): LifecycleCallbacks = object : LifecycleCallbacks(1, IDENTITY_HASH, IDENTITY_HASH) {
        override fun createTables(connection: SqlConnection) {
            TABLES.values.forEach { OpenCallbacks.execute(connection, it) }
        }

        override fun dropTables(connection: SqlConnection) {
            TABLES.keys.forEach { OpenCallbacks.execute(connection, "DROP TABLE IF EXISTS `$it`") }
        }

        override fun onCreate(connection: SqlConnection) {}

        override fun onOpen(connection: SqlConnection) {}

        override fun beforeMigrate(connection: SqlConnection) {}

        override fun afterMigrate(connection: SqlConnection) {}

        override fun validate(connection: SqlConnection): TranscriptStorage = TranscriptStorage(true, null)
    }

    override fun getRequiredAutoMigrationSpecs(): Set<KClass<*>> = emptySet()

    override fun getRequiredTypeConverters(): LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()

    companion object {
        const val IDENTITY_HASH = "brisarel-translations-1"

        val TABLES: Map<String, String> = linkedMapOf(
            "translations" to "CREATE TABLE IF NOT EXISTS `translations` (`id` TEXT NOT NULL, `source_text` TEXT NOT NULL, `translated_text` TEXT NOT NULL, `source_language` TEXT NOT NULL, `input_source` TEXT NOT NULL, `target_language` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `audio_path` TEXT, `duration_ms` INTEGER, `model_id` TEXT, `status` TEXT NOT NULL, `error_message` TEXT, `remote_id` TEXT, PRIMARY KEY(`id`))",
            "model_profiles" to "CREATE TABLE IF NOT EXISTS `model_profiles` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `provider_id` TEXT NOT NULL, `model_name` TEXT NOT NULL, `tier` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `context_length` INTEGER NOT NULL, `max_output` INTEGER NOT NULL, `sort_order` INTEGER NOT NULL, `input_price` REAL NOT NULL, `output_price` REAL NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `last_used_at` INTEGER, `description` TEXT, PRIMARY KEY(`id`))",
        )
    }
}

private fun SqlStatement.textOrNull(index: Int): String? = if (isNull(index)) null else getText(index)

private fun SqlStatement.longOrNull(index: Int): Long? = if (isNull(index)) null else getLong(index)

private fun SqlStatement.column(name: String): Int = CursorColumns.getColumnIndexOrThrow(this, name)

private fun SqlStatement.translationRow(): TranslationEntity = TranslationEntity(
    getText(column("id")), getText(column("source_text")), getText(column("translated_text")),
    getText(column("source_language")), getText(column("input_source")), getText(column("target_language")),
    getLong(column("created_at")), getLong(column("updated_at")), getLong(column("favorite")) != 0L,
    textOrNull(column("audio_path")), longOrNull(column("duration_ms")), textOrNull(column("model_id")),
    getText(column("status")), textOrNull(column("error_message")), textOrNull(column("remote_id"))
)

private fun SqlStatement.profileRow(): ModelProfileEntity = ModelProfileEntity(
    getText(column("id")), getText(column("name")), getText(column("provider_id")), getText(column("model_name")),
    getText(column("tier")), getLong(column("enabled")) != 0L, getLong(column("context_length")).toInt(),
    getLong(column("max_output")).toInt(), getLong(column("sort_order")).toInt(), getDouble(column("input_price")),
    getDouble(column("output_price")), getLong(column("created_at")), getLong(column("updated_at")),
    longOrNull(column("last_used_at")), textOrNull(column("description"))
)

private fun <R> query(arg: Any?, sql: String, bind: SqlStatement.() -> Unit, read: SqlStatement.() -> R): R =
    (arg as SqlConnection).prepare(sql).use { it.bind(); it.read() }

private fun SqlStatement.bindNullable(index: Int, value: String?) = if (value == null) bindNull(index) else bindText(index, value)

private fun SqlStatement.bindNullable(index: Int, value: Long?) = if (value == null) bindNull(index) else bindLong(index, value)

/**
 * One-string reads: kind 2 the translation of an id, 3 the latest of a source text, 5 the latest of a
 * translated text; kind 23 the model names of a provider.
 */
class StringQueryBlock(private val kind: Int, private val key: String) : ArgFunction {
    override fun execute(arg: Any?): Any? {
        val sql = when (kind) {
            2 -> "SELECT * FROM translations WHERE id = ? LIMIT 1"
            3 -> "SELECT * FROM translations WHERE source_text = ? ORDER BY updated_at DESC LIMIT 1"
            5 -> "SELECT * FROM translations WHERE translated_text = ? ORDER BY updated_at DESC LIMIT 1"
            else -> "SELECT model_name FROM model_profiles WHERE provider_id = ? ORDER BY sort_order"
        }
        return query(arg, sql, { bindText(1, key) }) {
            if (kind == 23) {
                val names = ArrayList<String>()
                while (step()) names.add(getText(0))
                names
            } else if (step()) translationRow() else null
        }
    }
}

/** Kind 1: the translations updated since a time, newest first. */
class LongQueryBlock(private val kind: Int, private val since: Long) : ArgFunction {
    override fun execute(arg: Any?): Any? =
        query(arg, "SELECT * FROM translations WHERE updated_at >= ? ORDER BY updated_at DESC", { bindLong(1, since) }) {
            val rows = ArrayList<TranslationEntity>()
            while (step()) rows.add(translationRow())
            rows
        }
}

/** Kind 0: the latest translation of a source text into a language; kind 3: a provider's profile of a model. */
class PairQueryBlock(private val first: String, private val second: String, private val kind: Int) : ArgFunction {
    override fun execute(arg: Any?): Any? {
        val sql = if (kind == 0) {
            "SELECT * FROM translations WHERE source_text = ? AND target_language = ? ORDER BY updated_at DESC LIMIT 1"
        } else {
            "SELECT * FROM model_profiles WHERE provider_id = ? AND model_name = ? LIMIT 1"
        }
        return query(arg, sql, { bindText(1, first); bindText(2, second) }) {
            if (!step()) null else if (kind == 0) translationRow() else profileRow()
        }
    }
}

/** Saves a translation, replacing the row of its id. */
class TranslationInsertBlock(private val kind: Int, private val dao: TranslationDao, private val entity: TranslationEntity) :
    ArgFunction {
    override fun execute(arg: Any?): Any? = with(entity) {
        query(arg, "INSERT OR REPLACE INTO translations (id, source_text, translated_text, source_language, input_source, target_language, created_at, updated_at, favorite, audio_path, duration_ms, model_id, status, error_message, remote_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", {
            bindText(1, id); bindText(2, sourceText); bindText(3, translatedText); bindText(4, sourceLanguage)
            bindText(5, inputSource); bindText(6, targetLanguage); bindLong(7, createdAt); bindLong(8, updatedAt)
            bindLong(9, if (favorite) 1 else 0); bindNullable(10, audioPath); bindNullable(11, durationMs)
            bindNullable(12, modelId); bindText(13, status); bindNullable(14, errorMessage); bindNullable(15, remoteId)
        }) { step(); Unit }
    }
}

/** Saves a model profile, replacing the row of its id. */
class ProfileUpsertBlock(
    private val dao: ModelProfileDao,
    private val entity: ModelProfileEntity,
    private val continuation: Any?,
    private val kind: Int,
) : ArgFunction {
    override fun execute(arg: Any?): Any? = with(entity) {
        query(arg, "INSERT OR REPLACE INTO model_profiles (id, name, provider_id, model_name, tier, enabled, context_length, max_output, sort_order, input_price, output_price, created_at, updated_at, last_used_at, description) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", {
            bindText(1, id); bindText(2, name); bindText(3, providerId); bindText(4, modelName); bindText(5, tier)
            bindLong(6, if (enabled) 1 else 0); bindLong(7, contextLength.toLong()); bindLong(8, maxOutput.toLong())
            bindLong(9, sortOrder.toLong()); bindDouble(10, inputPrice); bindDouble(11, outputPrice)
            bindLong(12, createdAt); bindLong(13, updatedAt); bindNullable(14, lastUsedAt); bindNullable(15, description)
        }) { step(); Unit }
    }
}

/** Runs a write block in a transaction of the database. */
object DatabaseCalls {
    suspend fun withDatabase(database: OcrClient, block: ArgFunction): Any? = DatabaseRunner.run(database, false, true, block)
}
