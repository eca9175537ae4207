/*
 * Talks to the user API for translations and improvement-program feedback: each public call
 * encodes a request with a Moshi adapter, sends it through httpClient.client and decodes the
 * returned bytes. Translation submit and lookup both end in parseTranslationTask, which maps the
 * server's task state, checks lengths, counts and ids of the result, usage, timing and history
 * fields, and builds a TranslationTask. Consent calls share parseConsent, and the two feedback
 * posts share checkFeedbackAccepted. Decoding problems are reported either through
 * ApiFailure.raise, after which the parsers return null, or through require and requireNotNull,
 * which throw.
 */
package cn.brisarel.mobile.feature.translation

import cn.brisarel.mobile.core.model.ModelTier
import com.squareup.moshi.Moshi
import java.util.UUID
import unnamed.Failures as ApiFailure
import unnamed.ApiService
import unnamed.CloudTaskState
import unnamed.FeedbackRating
import unnamed.HistoryNotSaved
import unnamed.HistorySaveState
import unnamed.HistorySaved
import unnamed.HistoryUnknown
import unnamed.Improvement as ImprovementConsent
import unnamed.TermMatch
import unnamed.TranslationDirection
import unnamed.TranslationInput
import unnamed.TextTranslationResult as TranslationResult
import unnamed.TranslationSegment
import unnamed.TranslationReference as TranslationSource
import unnamed.TranslationTask
import unnamed.ValidatedSource
import unnamed.TranslationUsage
import unnamed.AdapterFactories as WireAdapterFactory
import unnamed.mapLexicalStatus

class TranslationApiClient(val httpClient: ApiService) {
    suspend fun fetchConsent(): ImprovementConsent? {
        val response = httpClient.client.get("/api/user/improvement/consent")
        return parseConsent(response)
    }

    suspend fun updateConsent(noticeVersion: String, noticeSha256: String, enabled: Boolean): ImprovementConsent? {
        val body = consentRequestCodec.toJson(ConsentRequestWire(enabled, noticeVersion, noticeSha256))
        // Uses PUT on the same path that fetchConsent reads, and decodes the reply the same way,
        // so callers get the server's stored consent after the change.
        val response = httpClient.client.send("PUT", "/api/user/improvement/consent", body)
        return parseConsent(response)
    }

    suspend fun submitRevisionConfirmation(
        requestId: String,
        originalTranslation: String,
        confirmedTranslation: String
    ) {
        val body = revisionRequestCodec.toJson(
            RevisionRequestWire(requestId, originalTranslation, confirmedTranslation)
        )
        val response = httpClient.client.send(
            "POST",
            "/api/user/improvement/feedback/confirmed-revision",
            body
        )
        // Both feedback posts share this check on the reply body, so neither returns a value.
        response.checkFeedbackAccepted()
    }

    suspend fun submitRating(requestId: String, reason: String, rating: FeedbackRating) {
        val body = ratingRequestCodec.toJson(RatingRequestWire(requestId, reason, rating.code))
        val response = httpClient.client.send("POST", "/api/user/improvement/feedback/rating", body)
        response.checkFeedbackAccepted()
    }

    suspend fun fetchTranslationTask(requestId: String): TranslationTask? {
        // The round trip rejects ids that UUID.fromString accepts but does not print back
        // unchanged, such as upper-case hex or short groups like "1-1-1-1-1". Malformed text makes
        // fromString throw before require runs.
        require(UUID.fromString(requestId).toString() == requestId)
        val body = httpClient.client.get("/api/user/requests/$requestId")
        return parseTranslationTask(body)
    }

    /** [submitTranslation] of a validated text, as the submit's tier refresh calls it. */
    suspend fun submitTask(request: ValidatedSource, requestId: UUID): TranslationTask? = submitTranslation(request.input, requestId)

    suspend fun submitTranslation(input: TranslationInput, requestId: UUID): TranslationTask? {
        // The text is trimmed before it is sent. A null tier is passed on as a null wire value.
        val body = translationRequestCodec.toJson(
            TranslationRequestWire(
                requestId = requestId.toString(),
                text = input.text.trim().toString(),
                mode = input.direction.code,
                tier = input.tier?.wireValue
            )
        )
        val response = httpClient.client.send("POST", "/api/user/translation", body)
        return parseTranslationTask(response)
    }

    /**
     * The Moshi instance and its adapters are built once per client and reused by every call.
     */
    private val moshi = Moshi.Builder().add(WireAdapterFactory(5)).build()
    private val translationRequestCodec = moshi.adapter(TranslationRequestWire::class.java)
    private val translationTaskCodec = moshi.adapter(TranslationTaskWire::class.java)
    private val ratingRequestCodec = moshi.adapter(RatingRequestWire::class.java)
    private val revisionRequestCodec = moshi.adapter(RevisionRequestWire::class.java)
    private val consentCodec = moshi.adapter(ConsentWire::class.java)
    private val consentRequestCodec = moshi.adapter(ConsentRequestWire::class.java)
    private val acceptedCodec = moshi.adapter(AcceptedWire::class.java)

    fun parseConsent(response: ByteArray): ImprovementConsent? {
        // If the adapter yields null for the body, the raise branch runs and the method returns
        // null.
        consentCodec.fromJson(response.decodeToString())?.let { wire ->
            return ImprovementConsent(wire.enabled, wire.noticeVersion, wire.noticeSha256, wire.noticeText)
        } ?: run {
            ApiFailure.raise("Invalid improvement consent")
            return null
        }
    }

    fun parseTranslationTask(response: ByteArray): TranslationTask? {
        val wire = translationTaskCodec.fromJson(response.decodeToString())
        if (wire == null) {
            ApiFailure.raise("Invalid translation response")
            return null
        }

        // Several server-side request states collapse onto the same client state.
        val state = when (wire.requestState) {
            "completed", "consumed" -> CloudTaskState.COMPLETED
            "expired" -> CloudTaskState.EXPIRED
            "failed", "refunded" -> CloudTaskState.FAILED
            "queued", "reserved" -> CloudTaskState.QUEUED
            "running" -> CloudTaskState.RUNNING
            else -> {
                ApiFailure.raise("Unsupported cloud task state")
                return null
            }
        }

        val result = wire.result
        val translationResult = if (result != null) {
            val translationText = result.translationText
            // Limits are counted in UTF-16 chars: 20000 chars passes, 20001 does not.
            checkText(20000, translationText, "translation text")
            require(result.segments.size <= 1000) { "Too many translation segments" }
            // Caps of 100 term matches, 100 sources and 50 warnings are enforced together.
            // Exceeding any one of them makes require throw.
            require(!(result.termMatches.size > 100 || result.sources.size > 100 || result.warnings.size > 50))
            val directionCode = result.direction
            val direction = if (directionCode != null) {
                // A direction code, when present, must match a known TranslationDirection; an
                // absent code leaves the direction null.
                requireNotNull(TranslationDirection.entries.firstOrNull { it.code == directionCode }) {
                    "Unsupported translation direction"
                }
            } else {
                null
            }
            val segments = result.segments.map { segment ->
                require(segment.sourceIndex >= 0)
                val translatedText = segment.translatedText
                checkText(20000, translatedText, "segment")
                TranslationSegment(segment.sourceIndex, translatedText)
            }
            val termMatches = result.termMatches.map { term ->
                val sourceTerm = term.sourceTerm
                checkText(500, sourceTerm, "source term")
                val translatedTerm = term.translatedTerm
                checkText(500, translatedTerm, "translated term")
                TermMatch(sourceTerm, translatedTerm)
            }
            val sources = result.sources.map { source ->
                val kind = source.kind
                checkText(100, kind, "source kind")
                val label = source.label
                checkText(1000, label, "source label")
                val sourceTerm = source.sourceTerm
                checkText(500, sourceTerm, "source term")
                val translatedTerm = source.translatedTerm
                checkText(500, translatedTerm, "translated term")
                TranslationSource(kind, label, sourceTerm, translatedTerm)
            }
            val warnings = result.warnings.map { warning ->
                checkText(2000, warning, "warning")
                warning
            }
            // When the server sends no copy text, the translation text is used, and it is checked
            // against the same 20000 limit.
            val copyText = result.copyText ?: translationText
            checkText(20000, copyText, "copy text")
            TranslationResult(direction, translationText, segments, termMatches, sources, warnings, copyText)
        } else {
            null
        }

        // Only a COMPLETED task must carry a result; queued, running, failed or expired tasks may
        // have none.
        if (state == CloudTaskState.COMPLETED && translationResult == null) {
            ApiFailure.raise("Completed translation is missing result")
            return null
        }

        // The request id must already be in canonical UUID form.
        val requestId = wire.requestId
        // runCatching turns a malformed id into the raise branch instead of an exception. The
        // canonical-form rule is the same one fetchTranslationTask applies.
        if (runCatching { UUID.fromString(requestId).toString() }.getOrNull() != requestId) {
            ApiFailure.raise("Invalid request id")
            return null
        }

        val tier = ModelTier.fromWire(wire.tier.id)

        val usage = wire.usage
        // The nested usage object takes priority. The flat remainingTrials field is read only when
        // usage is absent. For example, usage null and remainingTrials 3 give TranslationUsage(3,
        // false, null, null).
        val translationUsage = if (usage != null) {
            val remainingTrials = usage.remainingTrials
            // Null counts are allowed through; only present values are checked.
            if (remainingTrials != null) {
                checkNonNegative(remainingTrials, "remaining trials")
            }
            val quotaAmount = usage.quotaAmount
            if (quotaAmount != null) {
                checkNonNegative(quotaAmount, "quota amount")
            }
            TranslationUsage(remainingTrials, usage.trialsUnlimited, usage.quotaKind, quotaAmount)
        } else {
            wire.remainingTrials?.let { remaining ->
                checkNonNegative(remaining, "remaining trials")
                TranslationUsage(remaining, false, null, null)
            }
        }

        // Lexical status is built only when word analysis is present, and it is keyed by the raw
        // wire request id.
        val lexicalStatus = wire.wordAnalysis?.let { mapLexicalStatus(it, wire.requestId) }

        val elapsedMs = wire.elapsedMs
        // A missing elapsed time is allowed, and zero passes; only negative values end parsing.
        if (elapsedMs != null && elapsedMs < 0L) {
            ApiFailure.raise("Invalid translation elapsed time")
            return null
        }

        // A three-way history flag: true requires a non-blank id, false means not saved, and a
        // missing flag means unknown.
        val historyState: HistorySaveState = when (wire.historySaved) {
            true -> {
                // A blank id is treated the same as a missing one.
                val historyId = wire.historyId?.takeUnless { it.isBlank() }
                if (historyId == null) {
                    ApiFailure.raise("Saved translation history requires an ID")
                    return null
                }
                HistorySaved(historyId)
            }
            false -> HistoryNotSaved
            null -> HistoryUnknown
        }

        return TranslationTask(requestId, state, tier, translationUsage, translationResult, lexicalStatus, elapsedMs, historyState)
    }

    /**
     * This is a member extension, so it is callable only inside this class.
     */
    fun ByteArray.checkFeedbackAccepted() {
        // The let block returns Unit, so the elvis branch runs only when the body fails to decode.
        // A decoded reply with accepted false raises its own message.
        acceptedCodec.fromJson(decodeToString())?.let {
            if (!it.accepted) ApiFailure.raise("Feedback was not accepted")
        } ?: ApiFailure.raise("Invalid feedback response")
    }

    companion object {
        @JvmStatic
        fun checkNonNegative(value: Int, name: String) {
            // Zero counts as valid.
            if (value >= 0) {
                return
            }
            ApiFailure.raise("Invalid $name")
        }

        /** Rejects text that is blank or longer than [maxLength]. */
        @JvmStatic
        fun checkText(maxLength: Int, text: String, name: String) {
            // isBlank covers both empty and whitespace-only text.
            if (!text.isBlank() && text.length <= maxLength) {
                return
            }
            ApiFailure.raise("Invalid $name")
        }
    }
}
