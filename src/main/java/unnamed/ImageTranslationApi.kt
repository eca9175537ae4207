/*
 * Talks to a cloud image translation service. It opens a session, uploads JPEG frames as multipart
 * forms, polls frame results for each device, and finishes the session. Every call except the poll
 * goes through postRequest, which validates the request id and sends a POST gated by the
 * dispatcher action returning true. The poll is built separately but passes the same gate. The
 * shared parser decodes the returned bytes.
 */
package unnamed

import cn.brisarel.mobile.core.network.ApiClient
import java.time.OffsetDateTime
import java.util.Collections
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.kt4 as JsonReader

class ImageTranslationApi(
    val client: ApiClient,
    val dispatcher: Action,
) : ImageTranslationService {
    val parser = ResultParser(0)
    /**
     * Serializes plain maps to JSON, both for the session body and for the focus_rect form field.
     */
    val mapAdapter = JsonReader(JsonReader.Builder()).adapter(Map::class.java)

    override suspend fun createSession(requestId: UUID): ImageAsset {
        // The language pair and pipeline version are fixed, so only the client request id changes
        // from call to call.
        val body = mapAdapter.toJson(
            mapOf(
                "kind" to "photo",
                "source_language" to "lo",
                "target_language" to "zh-Hans",
                "client_request_id" to requestId.toString(),
                "pipeline_version" to "scene-cloud-vision-v2",
            ),
        ).toRequestBody(JSON_MEDIA_TYPE)
        val json = postRequest("/api/app/image-translation-sessions", body, requestId)
        // Any decoding failure, such as a missing key, a wrong type or an unparsable expires_at
        // timestamp, surfaces as a ParseException without its cause.
        return try {
            val map = parser.parseJsonMap(json)
            ImageAsset(
                sessionId = ResultParser.getUuid(map, "session_id"),
                expiresAt = OffsetDateTime.parse(ResultParser.getString(map, "expires_at", 64)).toInstant(),
                quotaState = ResultParser.getString(map, "quota_state", 64),
                replay = ResultParser.getBoolean(map, "replay"),
            )
        } catch (e: Exception) {
            throw ParseException()
        }
    }

    override suspend fun getFrameResult(
        requestId: UUID,
        deviceId: UUID,
        sinceRevision: Int?,
    ): FrameResult? {
        // When sinceRevision is given it must be zero or more, so -1 throws
        // IllegalArgumentException. When it is null, no since_revision parameter is sent.
        if (sinceRevision != null) {
            require(sinceRevision >= 0)
        }
        val query =
            if (sinceRevision == null) emptyMap() else Collections.singletonMap("since_revision", sinceRevision.toString())
        val path = "/api/app/image-translation-sessions/$requestId/frames/$deviceId"
        @Suppress("UNCHECKED_CAST")
        val json = client.executeWithAccountCheck(
            { dispatcher.invoke() == true },
            SuspendContinuation5(path, query, null, 29) as suspend (ApiClient) -> ByteArray,
        )
        return parser.parseFrameResponse(json)
    }

    /**
     * The first id selects the session in the path. The second is the id sent with the empty JSON
     * POST.
     */
    override suspend fun finishSession(requestId: UUID, requestId2: UUID) {
        postRequest(
            "/api/app/image-translation-sessions/$requestId/finish",
            "{}".toRequestBody(JSON_MEDIA_TYPE),
            requestId2,
        )
    }

    override suspend fun uploadFrame(requestId: UUID, frameData: ResultData): FrameResult? {
        val uuid = frameData.requestId
        // The boundary comes from the frame's own request id, giving for example exampleapp-
        // followed by that UUID.
        val multipartBody = MultipartBody.Builder(13, "exampleapp-$uuid")
        multipartBody.setType(MultipartBody.FORM)
        multipartBody.addPart(name = "frame_sequence", value = frameData.frameSequence.toString())
        multipartBody.addPart(name = "content_sha256", value = frameData.contentSha256)
        multipartBody.addPart(name = "client_request_id", value = uuid.toString())
        multipartBody.addPart(name = "processing_mode", value = "accurate")
        multipartBody.addPart(name = "captured", value = "true")
        multipartBody.addPart(name = "contract_version", value = "2")
        multipartBody.addPart(name = "pipeline_version", value = "scene-cloud-vision-v2")
        frameData.focusRect?.let { rect ->
            multipartBody.addPart(
                name = "focus_rect",
                value = mapAdapter.toJson(
                    mapOf("x" to rect.x, "y" to rect.y, "width" to rect.width, "height" to rect.height),
                ),
            )
        }

        // A frame marked invalid throws IllegalStateException before the image is attached or
        // anything is sent.
        check(!frameData.invalid)
        val jpegBytes = frameData.jpegBytes
        val jpegMediaType = "image/jpeg".toMediaType()
        jpegBytes.size.toLong().checkOffsetAndCount(0L, jpegBytes.size.toLong())
        val requestBody = ByteArrayRequestBody(jpegMediaType, jpegBytes.size, jpegBytes)
        (multipartBody.tertiary as ArrayList<Any?>).add(
            createFormDataPart("image", "image.jpg", requestBody),
        )

        // The session id goes into the path. The frame's own request id, not the session id,
        // travels as the request id.
        val json = postRequest(
            "/api/app/image-translation-sessions/$requestId/frames",
            multipartBody.buildMultipartBody(),
            uuid,
        )
        return parser.parseFrameResponse(json)
    }

    /**
     * Despite its name, requestId carries the request path, and requestId2 is the id that is
     * validated and sent.
     */
    suspend fun postRequest(
        requestId: String,
        body: RequestBody,
        requestId2: UUID,
    ): ByteArray {
        RequestIdValidator.validate(requestId2.toString())
        return client.executeWithAccountCheck({ dispatcher.invoke() == true }) {
            it.send("POST", requestId, body, requestId2.toString(), emptyMap())
        }
    }

    companion object {
        val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
    }
}
