/*
 * Checks identifiers, calls the speech endpoints of one SpeechRoute through the transport's
 * client, and turns the JSON or audio replies into domain objects after checking them against what
 * was asked. The route chosen at construction fixes the paths for every call, and the history
 * calls work only on the TRANSLATION route. Job replies go through parseSnapshot, which checks the
 * request, history or job id it was given. History lookups go through a token-by-token parser. A
 * MismatchException or InvalidResponseException is rethrown to the caller, while a malformed body
 * or other RuntimeException inside a guarded block is logged and becomes null.
 */
package cn.brisarel.mobile.feature.translation

import java.security.MessageDigest
import unnamed.ApiService
import unnamed.Log2 as AppLog
import unnamed.DownloadRequest
import unnamed.InvalidResponseException
import unnamed.Buffer2 as JsonBuffer
import unnamed.AdapterFactories as JsonCodecFactory
import unnamed.kt4 as JsonCodecs
import unnamed.ht4 as JsonCodecsBuilder
import com.squareup.moshi.JsonEncodingException as JsonFormatException
import unnamed.JsonToken
import unnamed.JsonTokenReader
import unnamed.LaoSpeechJobSegment
import unnamed.MismatchException
import unnamed.SpeechAudio
import unnamed.SpeechJobSnapshot
import unnamed.SpeechRoute
import unnamed.WrappedJsonCodec
import unnamed.requireGeneratedId
import unnamed.requireHistoryId
import unnamed.requireOrdinal
import unnamed.sha256UrlSafeHash
import unnamed.SpeechCapability
import unnamed.TextPart as DisplaySegment
import unnamed.sourceOf

/** Outbound Lao speech transport. Resource failures stay nullable; security mismatches throw. */
internal class LaoSpeechClient(
    private val transport: ApiService,
    codecs: JsonCodecs = JsonCodecs(JsonCodecsBuilder().apply { add(JsonCodecFactory(5)) }),
    private val route: SpeechRoute = SpeechRoute.TRANSLATION,
) {
    /**
     * As the app graph builds it: kind 6 keeps the default route (a translation's speech), kind 2
     * takes the legal analysis route (the defaults mask of the compiled call, which lost the route).
     */
    constructor(transport: ApiService, kind: Int) : this(
        transport,
        route = if (kind == 2) SpeechRoute.LEGAL_ANALYSIS else SpeechRoute.TRANSLATION,
    )

    // The three reply codecs are wrapped for reading; the two request codecs below are used bare,
    // only for toJson.
    private val capabilityCodec = WrappedJsonCodec(0, codecs.adapter(CapabilityWire::class.java))
    private val segmentsCodec = WrappedJsonCodec(0, codecs.adapter(SegmentsWire::class.java))
    private val snapshotCodec = WrappedJsonCodec(0, codecs.adapter(JobSnapshotWire::class.java))
    private val jobRequestCodec = codecs.adapter(JobRequestWire::class.java)
    private val historyJobRequestCodec = codecs.adapter(HistoryJobRequestWire::class.java)

    // Here the transport request sits inside the try, so a RuntimeException from the network call
    // also ends as a logged null. requireNotNull turns a JSON null body into an
    // IllegalArgumentException, which the RuntimeException branch maps to null.
    suspend fun fetchCapability(): SpeechCapability? = try {
        requireNotNull(capabilityCodec.fromJson(sourceOf(transport.client.get(route.capabilityPath, emptyMap())))).toDomain()
    } catch (error: MismatchException) {
        throw error
    } catch (error: InvalidResponseException) {
        throw error
    } catch (error: JsonFormatException) {
        AppLog.d("Invalid Lao speech capability response")
        null
    } catch (error: RuntimeException) {
        AppLog.d("Invalid Lao speech capability response")
        null
    }

    suspend fun fetchSegments(requestId: String): List<DisplaySegment>? {
        // Checked before the try, so a bad id fails at once instead of becoming a null result.
        requestId.requireGeneratedId("request id")
        return try {
            val wire = requireNotNull(segmentsCodec.fromJson(sourceOf(transport.client.get(route.segmentsPath, mapOf("request_id" to requestId)))))
            // The reply must echo the id that was sent; a different id throws rather than
            // returning another request's segments.
            if (wire.requestId != requestId) throw MismatchException("Mismatched Lao segment request")
            wire.historyId?.requireHistoryId()
            if (!segmenterVersionPattern.matches(wire.segmenterVersion)) throw MismatchException("Invalid Lao segmenter version")
            // Each wire segment gets its position as its index. If any one fails to convert,
            // requireNotNull throws and the whole list becomes null, so callers never get a
            // partial list.
            wire.segments.mapIndexed { index, segment -> requireNotNull(segment.toDomain(index)) }
        } catch (error: MismatchException) {
            throw error
        } catch (error: InvalidResponseException) {
            throw error
        } catch (error: JsonFormatException) {
            AppLog.d("Invalid Lao speech segments response")
            null
        } catch (error: RuntimeException) {
            AppLog.d("Invalid Lao speech segments response")
            null
        }
    }

    // Network errors are outside any try here and reach the caller; only decoding is guarded,
    // inside parseSnapshot.
    suspend fun requestJob(requestId: String, ordinal: Int?): SpeechJobSnapshot? {
        requestId.requireGeneratedId("request id")
        ordinal.requireOrdinal()
        val body = jobRequestCodec.toJson(JobRequestWire(requestId = requestId, segmentIndex = ordinal))
        return parseSnapshot(transport.client.send("POST", route.basePath, body), requestId = requestId)
    }

    suspend fun requestHistoryJob(historyId: String, ordinal: Int?): SpeechJobSnapshot? {
        // On other routes this returns null before historyId is even validated.
        if (route != SpeechRoute.TRANSLATION) { AppLog.d("History source unavailable for this speech route"); return null }
        historyId.requireHistoryId()
        ordinal.requireOrdinal()
        val body = historyJobRequestCodec.toJson(HistoryJobRequestWire(historyId = historyId, segmentIndex = ordinal))
        return parseSnapshot(transport.client.send("POST", route.basePath, body), historyId = historyId)
    }

    // Returns the job id held for historyId, or null when the server reports none, when the reply
    // is malformed, or when the route is not TRANSLATION.
    suspend fun lookupHistoryJob(historyId: String): String? {
        if (route != SpeechRoute.TRANSLATION) { AppLog.d("History source unavailable for this speech route"); return null }
        historyId.requireHistoryId()
        // Fetched outside the try, so transport failures propagate; only parseJobLookup is
        // guarded.
        val body = transport.client.get("${route.basePath}/lookup", mapOf("history_id" to historyId))
        return try {
            parseJobLookup(body, historyId)
        } catch (error: MismatchException) {
            throw error
        } catch (error: InvalidResponseException) {
            throw error
        } catch (error: JsonFormatException) {
            AppLog.d("Invalid Lao speech history job lookup response")
            null
        } catch (error: RuntimeException) {
            AppLog.d("Invalid Lao speech history job lookup response")
            null
        }
    }

    // The snapshot is accepted only if it carries the same jobId.
    suspend fun fetchSnapshot(jobId: String): SpeechJobSnapshot? {
        jobId.requireGeneratedId("job id")
        return parseSnapshot(transport.client.get("${route.basePath}/$jobId", emptyMap()), jobId = jobId)
    }

    suspend fun acknowledgeJob(jobId: String): SpeechJobSnapshot? {
        jobId.requireGeneratedId("job id")
        // Acknowledge and retry post an empty body and must get the same job id back.
        return parseSnapshot(transport.client.send("POST", "${route.basePath}/$jobId/acknowledge", ""), jobId = jobId)
    }

    suspend fun retryJob(jobId: String): SpeechJobSnapshot? {
        jobId.requireGeneratedId("job id")
        return parseSnapshot(transport.client.send("POST", "${route.basePath}/$jobId/retry", ""), jobId = jobId)
    }

    suspend fun fetchAudio(jobId: String, segment: LaoSpeechJobSegment): SpeechAudio? {
        jobId.requireGeneratedId("job id")
        // Each segment field is checked before any download, and the first bad one logs and
        // returns null. For example, byteLength 0 or 8,388,609 fails the 1..8,388,608 range, and a
        // 31-character ticket fails ticketPattern.
        val ticket = segment.downloadTicket?.takeIf { it.matches(ticketPattern) } ?: run { AppLog.d("Ready Lao segment is missing a download ticket"); return null }
        val byteLength = segment.byteLength?.takeIf { it in 1..8_388_608 } ?: run { AppLog.d("Invalid Lao audio byte length"); return null }
        val durationMillis = segment.durationMillis?.takeIf { it in 1L..900_000L } ?: run { AppLog.d("Invalid Lao audio duration"); return null }
        val digest = segment.sha256?.takeIf { it.matches(digestPattern) } ?: run { AppLog.d("Invalid Lao audio digest"); return null }
        val response = transport.client.download(DownloadRequest(
            "${route.basePath}/$jobId/segments/${segment.index}/audio",
            ticket,
            null,
            0,
        ))
        return try {
            // Checks run in order: media type, declared length, actual body size, digest header
            // text, then a hash of the body. Each failure throws InvalidResponseException, which
            // is rethrown below rather than mapped to null.
            if (response.contentType != "audio/mpeg") throw InvalidResponseException("Invalid Lao audio media type")
            if (response.contentLength != byteLength.toLong()) throw InvalidResponseException("Invalid Lao audio content length")
            val body = response.body
            if (body.size != byteLength) throw InvalidResponseException("Incomplete Lao audio body")
            // The header must read exactly sha-256= followed by the expected digest. The body is
            // still hashed afterwards, because the header only repeats what the server states.
            if (response.digestHeader != "sha-256=$digest") throw InvalidResponseException("Invalid Lao audio digest header")
            // sha256UrlSafeHash of the body must equal the digest from the segment metadata.
            // MessageDigest.isEqual compares the byte forms of the two strings.
            if (!MessageDigest.isEqual(sha256UrlSafeHash(body).toByteArray(), digest.toByteArray())) throw InvalidResponseException("Invalid Lao audio digest")
            // copyOf gives the returned SpeechAudio its own array, separate from the response's
            // body array.
            SpeechAudio(index = segment.index, durationMillis = durationMillis, digest = digest, bytes = body.copyOf())
        } catch (error: MismatchException) {
            throw error
        } catch (error: InvalidResponseException) {
            throw error
        } catch (error: JsonFormatException) {
            AppLog.d("Invalid Lao speech audio response")
            null
        } catch (error: RuntimeException) {
            AppLog.d("Invalid Lao speech audio response")
            null
        }
    }

    // Decodes a snapshot and checks only the ids passed in, skipping null ones. For example,
    // requestJob passes only requestId, so any jobId in the reply is accepted, while fetchSnapshot
    // passes only jobId.
    private fun parseSnapshot(
        body: ByteArray,
        requestId: String? = null,
        historyId: String? = null,
        jobId: String? = null,
    ): SpeechJobSnapshot? {
        return try {
            val snapshot = requireNotNull(requireNotNull(snapshotCodec.fromJson(sourceOf(body))).toDomain())
            if (requestId != null && snapshot.requestId != requestId) throw MismatchException("Mismatched Lao speech request")
            if (historyId != null && snapshot.historyId != historyId) throw MismatchException("Mismatched Lao speech history")
            if (jobId != null && snapshot.jobId != jobId) throw MismatchException("Mismatched Lao speech job")
            snapshot
        } catch (error: MismatchException) {
            throw error
        } catch (error: InvalidResponseException) {
            throw error
        } catch (error: JsonFormatException) {
            AppLog.d("Invalid Lao speech job response")
            null
        } catch (error: RuntimeException) {
            AppLog.d("Invalid Lao speech job response")
            null
        }
    }

    // Reads the lookup object token by token so that field names, duplicates and value types are
    // enforced exactly.
    private fun parseJobLookup(body: ByteArray, historyId: String): String? {
        val buffer = JsonBuffer()
        buffer.write(body.size, body)
        JsonTokenReader(buffer).use { reader ->
            val fields = mutableMapOf<String, String?>()
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                // A field outside the three allowed names, or a name seen twice, throws at once.
                if (name !in setOf("history_id", "selection", "job_id") || fields.containsKey(name)) {
                    throw MismatchException("Unexpected Lao job lookup field")
                }
                // Values may only be strings or null; a number, boolean, array or object throws.
                fields[name] = when (reader.peek()) {
                    JsonToken.STRING -> reader.nextString()
                    JsonToken.NULL -> { reader.nextNull(); null }
                    else -> throw MismatchException("Invalid Lao job lookup field")
                }
            }
            reader.endObject()
            // After the object closes, nothing may follow it, and all three fields must be
            // present. history_id must echo the request and selection must be all. For example, an
            // object with the requested history_id, selection all and job_id null returns null,
            // while the same object without job_id throws.
            if (reader.peek() != JsonToken.END_DOCUMENT || fields.keys != setOf("history_id", "selection", "job_id") || fields["history_id"] != historyId || fields["selection"] != "all") {
                throw MismatchException("Mismatched Lao job lookup")
            }
            val jobId = fields["job_id"]
            // A present job id is validated before it is returned; a null job_id means no job and
            // is returned as is.
            jobId?.requireGeneratedId("job id")
            return jobId
        }
    }


    // ticketPattern allows download tickets of 32 to 64 letters, digits, underscores or hyphens.
    // digestPattern requires exactly 43 of the same characters. segmenterVersionPattern also
    // allows dots, 1 to 64 characters.
    internal companion object {
        val urlSafeTokenPattern = Regex("[A-Za-z0-9_-]{43}")
        val ticketPattern = Regex("[A-Za-z0-9_-]{32,64}")
        val digestPattern = Regex("[A-Za-z0-9_-]{43}")
        val segmenterVersionPattern = Regex("[A-Za-z0-9._-]{1,64}")
    }
}
