/*
 * Loads one history entry by id and turns its JSON into a HistoryDetail: a common HistoryItem plus
 * typed content for translation, legal analysis or image translation. The class is a suspend
 * function of CoroutineScope, so an instance can be passed as a coroutine block; invoke ignores
 * the scope and runs load. Each content branch parses result.json on its own terms. Malformed or
 * out-of-range data fails the whole load with an exception, never a partial result.
 */
package cn.brisarel.mobile.feature.history

import com.squareup.moshi.JsonReader
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import okio.Buffer
import unnamed.HistoryDetail
import unnamed.HistoryRecord as HistoryItem
import unnamed.HistoryTaskKind as HistoryKind
import unnamed.ImageTranslationHistoryContent
import unnamed.ImageTranslationRegion
import unnamed.LegacyLegalResult
import unnamed.LegalAnalysisHistoryContent
import unnamed.TermMatch
import unnamed.TranslationHistoryContent

internal class HistoryDetailLoader(
    private val repository: HistoryRepository,
    private val historyId: String,
) : suspend (CoroutineScope) -> HistoryDetail {
    /** As HistorySyncJob.loadDetail runs it, the block of its withContext (the continuation unused). */
    constructor(repository: HistoryRepository, historyId: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(repository, historyId)

    override suspend fun invoke(scope: CoroutineScope): HistoryDetail = load()

    suspend fun load(): HistoryDetail {
        // The normalized id is used for the request path and is also what the response id must
        // equal below.
        val id = HistoryRepository.normalizeHistoryId(historyId)
        val bytes = repository.client.transport.getBytes("/api/user/history/$id", emptyMap())
        // Bodies over 5242880 bytes are rejected before they are decoded to a string.
        require(bytes.size <= 5242880)
        val decoded = repository.detailAdapter.fromJson(bytes.decodeToString())
        repository.requireResponse(decoded, "history detail")
        // The cast runs only after requireResponse has seen the decoded value.
        val wire = decoded as HistoryDetailWire
        // Guards against the response describing a different entry; requesting "a" and receiving
        // "b" throws.
        require(wire.id == id) { "History detail id mismatch" }
        val kind = HistoryKind.fromWire(wire.taskKind)
        val summary = HistoryRepository.normalizeText(100, wire.displaySummary, "display summary", false)
        val createdAt = HistoryRepository.parse(wire.createdAt)
        val expiresAt = HistoryRepository.parse(wire.expiresAt)
        val common = HistoryItem(wire.id, kind, summary, "", createdAt, expiresAt)
        val content = wire.content
        val typedContent = when (content.type) {
            "translation" -> {
                val result = requireNotNull(content.result)
                // A result that does not decode to a JSON object fails this cast with an exception
                // instead of a require message.
                val decodedResult = repository.anyAdapter.fromJson(result.json) as Map<*, *>
                val translatedText = requireNotNull(optionalText(decodedResult, "translation_text")) {
                    "Missing history field"
                }
                // An empty normalized source is stored as null, so empty and missing source look
                // the same downstream.
                val sourceText = content.sourceText?.let {
                    HistoryRepository.normalizeText(20000, it, "translation source", true)
                }?.takeIf(String::isNotEmpty)
                // A missing direction becomes the empty string, which is accepted alongside the
                // two named directions; any other value fails.
                val direction = content.direction ?: ""
                require(direction in setOf("", "chinese_to_lao", "lao_to_chinese"))
                // When copy_text is absent, the translated text is what gets copied.
                val copyText = optionalText(decodedResult, "copy_text") ?: translatedText
                val rawWarnings = decodedResult["warnings"]
                // A missing warnings field means no warnings; otherwise it must be a list of at
                // most 20 entries, and a single non-string entry fails the whole load.
                val warnings = if (rawWarnings == null) {
                    emptyList()
                } else {
                    require(rawWarnings is List<*> && rawWarnings.size <= 20)
                    rawWarnings.map { warning ->
                        require(warning is String)
                        HistoryRepository.normalizeText(500, warning, "warnings", false)
                    }
                }
                val legacyMissingSource = content.legacyMissingSource
                val rawTermMatches = decodedResult["term_matches"]
                // Up to 100 matches, each an object with string source_term and translated_term;
                // unlike warnings, these terms are passed through without normalizeText.
                val termMatches = if (rawTermMatches == null) {
                    emptyList()
                } else {
                    require(rawTermMatches is List<*> && rawTermMatches.size <= 100) {
                        "Invalid history term matches"
                    }
                    rawTermMatches.map { match ->
                        require(match is Map<*, *>) { "Invalid history term match" }
                        val sourceTerm = match["source_term"]
                        val translatedTerm = match["translated_term"]
                        require(sourceTerm is String && translatedTerm is String) { "Invalid history term fields" }
                        TermMatch(sourceTerm, translatedTerm)
                    }
                }
                TranslationHistoryContent(
                    sourceText,
                    direction,
                    translatedText,
                    copyText,
                    warnings,
                    legacyMissingSource,
                    termMatches,
                )
            }

            "legal_analysis" -> {
                val questionType = requireNotNull(content.questionType) { "Missing question type" }
                val result = requireNotNull(content.result)
                val resultJson = result.json
                val legacyFieldNames = setOf("question_summary", "conclusion", "final_answer", "warning", "copy_text")
                // Collects the top-level keys, rejecting duplicates and trailing content.
                val rawResultKeys = LinkedHashSet<String>()
                // Streams over the raw text without building values. beginObject fails on a
                // non-object, a repeated key makes add return false, and the final peek rejects
                // anything after the closing brace.
                JsonReader.of(Buffer().writeUtf8(resultJson)).use { reader ->
                    reader.beginObject()
                    while (reader.hasNext()) {
                        require(rawResultKeys.add(reader.nextName()))
                        reader.skipValue()
                    }
                    reader.endObject()
                    require(reader.peek() == JsonReader.Token.END_DOCUMENT)
                }
                // Legacy results carry only the old flat fields.
                val legacy = if (
                    content.legacyMissingSource &&
                    rawResultKeys.all { it in legacyFieldNames }
                ) {
                    requireNotNull(repository.legalResultAdapter.fromJson(resultJson)) as LegacyLegalResultWire
                } else {
                    null
                }
                // Exactly one of the parsed analysis and the legacy result is non-null, depending
                // on whether legacy was chosen.
                LegalAnalysisHistoryContent(
                    content.question?.let {
                        HistoryRepository.normalizeText(20000, it, "history question", true)
                    }?.takeIf(String::isNotEmpty),
                    questionType,
                    if (legacy == null) {
                        repository.idSource.parseAnalysis(resultJson.encodeToByteArray())
                    } else {
                        null
                    },
                    if (legacy == null) {
                        null
                    } else {
                        // copyText is read from the wire but not passed on here.
                        LegacyLegalResult(
                            legacy.questionSummary,
                            legacy.conclusion,
                            legacy.finalAnswer,
                            legacy.warning,
                        )
                    },
                )
            }

            "image_translation" -> {
                val result = requireNotNull(content.result)
                val decodedResult = requireNotNull(repository.anyAdapter.fromJson(result.json) as? Map<*, *>) {
                    "Invalid image history result"
                }
                val source = requireNotNull(decodedResult["regions"] as? List<*>) {
                    "Missing image history regions"
                }
                // An empty region list is rejected, as are lists over 2048 entries.
                require(source.size in 1..2048)
                ImageTranslationHistoryContent(
                    source.map { entry ->
                        val region = requireNotNull(entry as? Map<*, *>) { "Invalid image history region" }
                        // Source and translated text share the 40000 limit and differ only in the
                        // final argument to normalizeText.
                        val sourceText = HistoryRepository.normalizeText(
                            40000,
                            checkNotNull(region["source_text"] as? String) { "Missing image source" },
                            "image source",
                            false,
                        )
                        val translatedText = HistoryRepository.normalizeText(
                            40000,
                            checkNotNull(region["translated_text"] as? String) { "Missing image translation" },
                            "image translation",
                            true,
                        )
                        ImageTranslationRegion(sourceText, translatedText)
                    },
                )
            }

            else -> throw IllegalArgumentException("Unsupported history content type")
        }
        return HistoryDetail(common, typedContent)
    }

    // Reads an optional string field; a present value of another type is rejected.
    private fun optionalText(map: Map<*, *>, key: String): String? {
        // An absent key and an explicit JSON null both yield null.
        val value = map[key] ?: return null
        require(value is String) { "Invalid history field" }
        // The key itself serves as the field label given to normalizeText.
        return HistoryRepository.normalizeText(40000, value, key, true)
    }
}
