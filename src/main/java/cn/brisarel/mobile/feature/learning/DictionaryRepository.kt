/*
 * Fetches dictionary search results and entry details through the API client, decodes the JSON
 * with two Moshi adapters built once at construction, and turns the wire objects into domain types
 * only after strict checks. Any malformed or inconsistent data makes the call throw, either
 * IllegalArgumentException or, through error, IllegalStateException, so callers never get a
 * partial result. Both public methods pass entry data through mapEntry, all text through cleanText
 * and examples through mapExample. The two adapters are the only state, and they are not changed
 * after init.
 */
package cn.brisarel.mobile.feature.learning

import java.text.Normalizer
import unnamed.AdapterFactories
import unnamed.ApiService as ApiClient
import unnamed.DictionaryAiReference
import unnamed.DictionaryDetail
import unnamed.DictionaryEntry
import unnamed.DictionaryExample
import unnamed.DictionarySource
import unnamed.DictionarySense
import unnamed.pc3 as JsonAdapter
import unnamed.kt4 as Moshi
import unnamed.ht4 as MoshiBuilder
import unnamed.PartOfSpeech
import unnamed.RichnessStatus
import unnamed.TrustLevel
import unnamed.toBuffer

class DictionaryRepository(private val httpClient: ApiClient) : DictionarySource {
    /**
     * Built once in init and reused by every call, so each request only decodes and does not
     * rebuild adapters.
     */
    private val searchConverter: JsonAdapter<DictionarySearchWire>
    private val detailConverter: JsonAdapter<DictionaryDetailWire>

    init {
        val builder = MoshiBuilder()
        builder.add(AdapterFactories(5))
        val moshi = Moshi(builder)
        searchConverter = moshi.adapter(DictionarySearchWire::class.java)
        detailConverter = moshi.adapter(DictionaryDetailWire::class.java)
    }

    override suspend fun searchEntries(query: String): List<DictionaryEntry> {
        val normalizedQuery = Normalizer.normalize(query.trim(), Normalizer.Form.NFC)
        if (normalizedQuery.isEmpty()) throw IllegalArgumentException("Invalid dictionary query")
        // The 200 limit counts code points, not UTF-16 units, so a query of 200 emoji (400 chars)
        // still passes, while cleanText limits by length.
        if (normalizedQuery.codePointCount(0, normalizedQuery.length) > 200 || normalizedQuery.contains('\u0000')) throw IllegalArgumentException("Invalid dictionary query")
        val bytes = httpClient.apiService.getWithQuery(
            "/api/user/dictionary/search", mapOf("q" to normalizedQuery, "limit" to "30"),
        )
        val response = searchConverter.fromJson(bytes.toBuffer())
        // Count must match the item list and stay within the requested limit of 30. For example,
        // count 3 with 3 items passes, but count 31 fails even when 31 items arrive. A null decode
        // raises IllegalStateException, and count problems raise IllegalArgumentException.
        if (response == null || response.count != response.items.size || response.count > 30) {
            if (response == null) error("Invalid dictionary search response") else throw IllegalArgumentException("Invalid dictionary result count")
        }
        val entries = response.items.map { mapEntry(it) }
        // HashSet.add returns false for a repeated id, so the filter drops repeats and any size
        // gap means a duplicate. For ids [4, 7, 4], unique is [4, 7], and 2 != 3 throws.
        val ids = HashSet<Long>()
        val unique = entries.filterTo(ArrayList()) { ids.add(it.id) }
        if (unique.size != entries.size) { throw IllegalArgumentException("Duplicate dictionary entries") }
        return entries
    }

    override suspend fun fetchDetail(entryId: Long): DictionaryDetail {
        // Non-positive ids are rejected before any network call, and the reply must echo the
        // requested id.
        if (entryId <= 0) { throw IllegalArgumentException("Invalid dictionary entry id") }
        val bytes = httpClient.apiService.getWithQuery("/api/user/dictionary/$entryId", emptyMap())

        val response = detailConverter.fromJson(bytes.toBuffer())
            ?: error("Invalid dictionary detail response")
        if (response.entryId != entryId) {
            throw IllegalArgumentException("Dictionary detail id mismatch")
        }

        // Rebuilds an entry from the detail's top-level fields so the same mapEntry rules apply,
        // including the richness check and the rule that basic entries carry no primary sense.
        val entry = mapEntry(
            DictionaryEntryWire(
                entryId = response.entryId,
                chinese = response.chinese,
                lao = response.lao,
                richnessStatus = response.richnessStatus,
                partsOfSpeech = response.partsOfSpeech,
                primarySense = response.primarySense,
            ),
        )

        // Every sense must be human-verified and use a register and domain from the fixed sets.
        // Its examples must also be human-verified.
        val senses = response.senses.map { item ->
            if (TrustLevel.parse(item.trust) != TrustLevel.HUMAN_VERIFIED) {
                throw IllegalArgumentException("Dictionary sense is not verified")
            }
            if (item.registerCode !in registerCodes) { throw IllegalArgumentException("Unsupported dictionary register") }
            if (item.domainCode !in domainCodes) { throw IllegalArgumentException("Unsupported dictionary domain") }
            DictionarySense(
                id = item.senseId.cleanText(200, "sense id"),
                partOfSpeech = item.partOfSpeech.mapPartOfSpeech(),
                chineseGloss = item.chineseGloss.cleanText(200, "Chinese gloss"),
                usageNote = item.usageNote.cleanText(500, "usage note", allowEmpty = true),
                grammarNote = item.grammarNote.cleanText(500, "grammar note", allowEmpty = true),
                examples = item.examples.map { mapExample(it, TrustLevel.HUMAN_VERIFIED) },
            )
        }
        // AI references must keep AI_REFERENCE trust and the exact warning. The warning is
        // compared before any trimming, so added whitespace fails. Their lemma must equal the
        // detail lemma after cleaning.
        val aiReferences = response.aiReferences.map { item ->
            val trust = TrustLevel.parse(item.trust)
            if (trust != TrustLevel.AI_REFERENCE) {
                throw IllegalArgumentException("AI reference trust is invalid")
            }
            if (item.warning != AI_WARNING) {
                throw IllegalArgumentException("AI warning changed")
            }
            val aiLemma = item.lemma.cleanText(128, "AI lemma")
            if (aiLemma != response.lemma.cleanText(128, "lemma")) {
                throw IllegalArgumentException("AI reference lemma mismatch")
            }
            DictionaryAiReference(
                partOfSpeech = item.partOfSpeech.mapPartOfSpeech(),
                chineseGloss = item.chineseGloss.cleanText(200, "AI gloss"),
                usageNote = item.usageNote.cleanText(500, "AI usage note", allowEmpty = true),
                examples = item.examples.map { mapExample(it, TrustLevel.AI_REFERENCE) },
                warning = item.warning,
                trust = trust,
            )
        }

        // mapEntry has already rejected unknown values, so this only picks the branch below.
        val richness = when (response.richnessStatus) {
            "basic" -> RichnessStatus.BASIC
            "verified" -> RichnessStatus.VERIFIED
            else -> {
                error("Unsupported dictionary richness")
            }
        }
        if (richness == RichnessStatus.VERIFIED) {
            // The primary sense must appear exactly once among the verified senses and agree with it.
            response.primarySense?.let { primary ->
                val matched = senses.singleOrNull { it.id == primary.senseId }
                    ?: throw IllegalArgumentException("Primary dictionary sense is missing")
                if (matched.partOfSpeech != primary.partOfSpeech.mapPartOfSpeech() ||
                    matched.chineseGloss != primary.chineseGloss.cleanText(200, "primary gloss")) {
                    throw IllegalArgumentException("Primary dictionary sense mismatch")
                }
            }
            if (senses.isEmpty()) {
                throw IllegalArgumentException("Verified dictionary detail is empty")
            }
        } else if (response.variants.isNotEmpty() || senses.isNotEmpty()) {
            throw IllegalArgumentException("Basic dictionary detail contains rich fields")
        }

        // The lemma is cleaned here. Lists are copied into new ArrayLists rather than passed on as
        // the mapped lists.
        return DictionaryDetail(
            entry,
            response.lemma.cleanText(128, "lemma"),
            ArrayList(response.variants.map { it.cleanText(128, "variant") }),
            ArrayList(senses),
            ArrayList(aiReferences),
        )
    }

    private fun mapEntry(wire: DictionaryEntryWire): DictionaryEntry {
        // A basic entry must have no parts of speech and no primary sense. For example, basic with
        // parts ["noun"] throws.
        val richness = when (wire.richnessStatus) {
            "basic" -> RichnessStatus.BASIC; "verified" -> RichnessStatus.VERIFIED
            else -> { error("Unsupported dictionary richness") }
        }
        val parts = wire.partsOfSpeech.map { it.mapPartOfSpeech() }
        // The primary sense must be human-verified even in search results, where the full senses
        // list is not available.
        val primary = wire.primarySense?.also {
            if (TrustLevel.parse(it.trust) != TrustLevel.HUMAN_VERIFIED) {
                throw IllegalArgumentException("Primary dictionary sense is not verified")
            }
            // Only validates the primary sense fields; the results are not kept.
            it.partOfSpeech.mapPartOfSpeech(); it.senseId.cleanText(200, "primary sense id")
            it.chineseGloss.cleanText(200, "primary gloss")
        }
        if (richness == RichnessStatus.BASIC && (parts.isNotEmpty() || primary != null)) {
            throw IllegalArgumentException("Invalid basic dictionary entry")
        }
        return DictionaryEntry(
            id = wire.entryId,
            chinese = wire.chinese.cleanText(2000, "Chinese entry"),
            lao = wire.lao.cleanText(2000, "Lao entry"),
            partsOfSpeech = parts,
            primaryMeaning = wire.primarySense?.chineseGloss?.cleanText(200, "primary gloss"),
        )
    }
    /**
     * The caller passes the expected trust, so a verified sense cannot hold an AI example and an
     * AI reference cannot hold a verified one.
     */
    private fun mapExample(wire: DictionaryExampleWire, expected: TrustLevel): DictionaryExample {
        val trust = TrustLevel.parse(wire.trust); if (trust != expected) {
            throw IllegalArgumentException("Dictionary example trust is invalid")
        }
        return DictionaryExample(
            wire.laoSentence.cleanText(160, "Lao example"),
            wire.chineseTranslation.cleanText(200, "Chinese example"),
            wire.usageNote.cleanText(300, "example note", allowEmpty = true), trust,
        )
    }
    /**
     * Code and label are each trimmed, normalized and limited to 64 chars. Either one empty
     * rejects the whole record.
     */
    private fun PartOfSpeechWire.mapPartOfSpeech() =
        PartOfSpeech(code.cleanText(64, "part of speech code"), label.cleanText(64, "part of speech label"))

    // Trims and NFC-normalizes the text, then rejects empty (unless allowed), overlong or NUL-containing values.
    private fun String.cleanText(maxLength: Int, label: String, allowEmpty: Boolean = false): String {
        // Length is measured in UTF-16 units after trimming. For example, "  abc  " becomes "abc"
        // with length 3. allowEmpty only lifts the empty check, so overlong or NUL-containing
        // values still fail.
        val value = Normalizer.normalize(trim(), Normalizer.Form.NFC); if (!allowEmpty && value.isEmpty()) {
            throw IllegalArgumentException("Invalid $label")
        }
        if (value.length > maxLength || value.contains('\u0000')) {
            throw IllegalArgumentException("Invalid $label")
        }
        return value
    }

    companion object {
        // Warning text every AI reference must carry unchanged.
        private const val AI_WARNING = "AI 推测，尚未人工核验"
        /**
         * A sense whose register or domain is missing from these sets is rejected. "general" is
         * valid in both.
         */
        private val registerCodes = setOf("general", "formal", "spoken", "informal", "literary")
        private val domainCodes = setOf("general", "legal", "education", "business", "administrative", "medical", "finance", "other")
    }
}
