/*
 * Fetches a user's saved history and history settings over the client's HTTP transport, and turns
 * the JSON replies into app models. The init block builds two JSON mappers. The first serves the
 * page and preference types; the second copies the first one's custom factories, adds one more,
 * and supplies the detail, legacy legal result and untyped adapters. Each request checks its
 * arguments, sends the call, parses the reply, rejects a null parse, and then normalizes fields
 * through the companion helpers, which throw IllegalArgumentException on bad input.
 */
package cn.brisarel.mobile.feature.history

import android.net.Uri
import java.text.Normalizer
import java.time.Instant
import unnamed.AdapterFactories
import com.squareup.moshi.JsonAdapter.Factory as AdapterFactory
import unnamed.ApiService
import unnamed.HistoryCategory
import unnamed.HistoryPage
import unnamed.HistoryPreference
import unnamed.HistoryRecord
import unnamed.HistoryTaskKind
import unnamed.HistoryValidation
import unnamed.ResultParser as IdSource
import unnamed.TaskResponseAdapter as DelegatingAdapter
import unnamed.kt4 as JsonMapper
import unnamed.ht4 as JsonMapperBuilder
import unnamed.pc3 as TypeAdapter

internal class HistoryRepository(val client: ApiService) {
    /** The transport under the name the entry deletion (ProxyHolder.removeHistory) reads. */
    val api: ApiService get() = client

    private val preferenceAdapter: TypeAdapter<HistoryPreferenceWire>
    private val preferenceUpdateAdapter: TypeAdapter<HistoryPreferenceUpdateWire>
    private val pageAdapter: TypeAdapter<HistoryPageWire>
    val detailAdapter: TypeAdapter<HistoryDetailWire>
    val idSource: IdSource
    val legalResultAdapter: DelegatingAdapter
    val anyAdapter: TypeAdapter<Any>

    init {
        val mapper = JsonMapper(JsonMapperBuilder().apply { addLast(AdapterFactories(5)) })
        // The detail mapper starts with the same custom factories as mapper, in the same front and back order
        val detailBuilder = JsonMapperBuilder()
        val factories = mapper.factories
        val lastOffset = mapper.lastOffset
        // Entries before lastOffset were added at the front, so they are re-added with add in the
        // same order.
        for (i in 0 until lastOffset) {
            detailBuilder.add(factories[i] as AdapterFactory)
        }
        // The range stops before the built-in factories at the end of the list, so only the custom
        // addLast factories are copied.
        for (i in lastOffset until factories.size - JsonMapper.builtInFactories.size) {
            detailBuilder.addLast(factories[i] as AdapterFactory)
        }
        // This factory is the only difference from mapper, so adapters from detailMapper may
        // resolve types differently from those of mapper.
        detailBuilder.add(AdapterFactories.detailFactory)
        val detailMapper = JsonMapper(detailBuilder)
        preferenceAdapter = mapper.adapter(HistoryPreferenceWire::class.java)
        preferenceUpdateAdapter = mapper.adapter(HistoryPreferenceUpdateWire::class.java)
        pageAdapter = mapper.adapter(HistoryPageWire::class.java)
        detailAdapter = detailMapper.adapter(HistoryDetailWire::class.java)
        idSource = IdSource(1)
        legalResultAdapter = DelegatingAdapter(0, detailMapper.adapter(LegacyLegalResultWire::class.java))
        anyAdapter = detailMapper.adapter(Any::class.java)
    }

    suspend fun fetchPage(page: Int, pageSize: Int, category: HistoryCategory, query: String?): HistoryPage {
        // Out-of-range values throw before any request is sent; for example page 0 or pageSize 101
        // fails.
        require(page in 1..1_000_000 && pageSize in 1..100)
        val params = mutableMapOf("page" to page.toString(), "page_size" to pageSize.toString(), "include_image_history" to "true")
        category.wireValue?.let { params["category"] = it }
        // The query is trimmed and NFC-normalized, and more than 200 code points or a NUL
        // character throws. A blank query becomes null, so "  cat " sends q=cat and "   " sends no
        // q at all.
        val cleanQuery = query?.let {
            val normalized = Normalizer.normalize(it.trim(), Normalizer.Form.NFC)
            require(normalized.codePointCount(0, normalized.length) <= 200 && !normalized.contains('\u0000'))
            normalized.takeIf(String::isNotEmpty)
        }
        if (cleanQuery != null) params["q"] = cleanQuery
        val response = pageAdapter.fromJson(client.http.get("/api/user/history", params).decodeToString())
        requireResponse(response, "history page")
        val wire = response as HistoryPageWire
        // One invalid item throws and fails the whole page; a summary may not be empty, but a
        // preview may.
        val records = wire.items.map { item ->
            HistoryRecord(
                normalizeHistoryId(item.id),
                HistoryTaskKind.fromWire(item.taskKind),
                normalizeText(100, item.displaySummary, "display summary", false),
                normalizeText(120, item.contentPreview, "content preview", true),
                parse(item.createdAt),
                parse(item.expiresAt),
            )
        }
        val result = HistoryPage(records, wire.total, wire.page, wire.pageSize)
        // This check runs after mapping, so item errors surface first; a reply echoing a different
        // page or size throws.
        require(wire.page == page && wire.pageSize == pageSize) { "History page mismatch" }
        return result
    }

    suspend fun fetchPreference(): HistoryPreference {
        val response = preferenceAdapter.fromJson(client.http.get("/api/user/history/preferences", emptyMap()).decodeToString())
        requireResponse(response, "history preference")
        val wire = response as HistoryPreferenceWire
        return HistoryPreference(wire.saveHistory, wire.retentionDays, wire.available)
    }

    suspend fun updatePreference(saveHistory: Boolean, retentionDays: Int): HistoryPreference {
        require(retentionDays in HistoryValidation.retentionDayOptions)
        val body = preferenceUpdateAdapter.toJson(HistoryPreferenceUpdateWire(saveHistory, retentionDays))
        // The reply is read with the same adapter as fetchPreference, so the caller gets the
        // values the server returns, not the ones that were sent.
        val response = preferenceAdapter.fromJson(client.http.send("PATCH", "/api/user/history/preferences", body).decodeToString())
        requireResponse(response, "history preference")
        val wire = response as HistoryPreferenceWire
        return HistoryPreference(wire.saveHistory, wire.retentionDays, wire.available)
    }

    /**
     * Only null is rejected, which keeps the caller's cast from failing on a null parse.
     */
    fun requireResponse(value: Any?, name: String) {
        require(value != null) { "Invalid $name response" }
    }

    companion object {
        /** A history id as one path segment (the entry deletion's path): '/' and other reserved characters are escaped. */
        fun encodeId(id: String): String = Uri.encode(id)

        fun normalizeText(maxLength: Int, value: String, label: String, allowEmpty: Boolean): String {
            val normalized = Normalizer.normalize(value.trim(), Normalizer.Form.NFC)
            HistoryValidation.requireText(maxLength, normalized, label, allowEmpty)
            return normalized
        }

        /**
         * A trailing "+00:00" is rewritten to "Z" before parsing; any failure becomes
         * IllegalArgumentException carrying the cause.
         */
        fun parse(value: String): Instant = runCatching {
            Instant.parse(if (value.endsWith("+00:00")) "${value.dropLast(6)}Z" else value)
        }.getOrElse { throw IllegalArgumentException("Invalid history timestamp", it) }

        /**
         * Trimming and NFC run before the pattern match, so the returned id is the normalized form
         * rather than the raw value.
         */
        fun normalizeHistoryId(value: String): String {
            val normalized = Normalizer.normalize(value.trim(), Normalizer.Form.NFC)
            require(HistoryValidation.idPattern.matches(normalized)) { "Invalid history id" }
            return normalized
        }
    }
}
