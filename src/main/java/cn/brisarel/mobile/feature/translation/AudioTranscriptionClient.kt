/*
 * Uploads audio for transcription as a multipart form, and fetches or deletes transcription jobs
 * by id, each call going through a different member of the injected client. Every response passes
 * through parseJob, which decodes it with the JSON adapter built once in init and maps the wire
 * job to a TranscriptResult. Before any request is built, uploadAudio returns null for a bad asset
 * id, a mismatched media type, or an out-of-range duration or length. fetchJob and deleteJob
 * instead throw on a job id that is not a canonical UUID.
 */
package cn.brisarel.mobile.feature.translation

import java.io.InputStream
import java.util.UUID
import okhttp3.MultipartBody
import unnamed.AdapterFactories
import unnamed.ApiCall
import unnamed.ApiService
import unnamed.AudioContainer
import unnamed.AudioUploadBody
import unnamed.Bytes
import unnamed.Check
import unnamed.TextLanguage as LanguageMode
import unnamed.MismatchException
import unnamed.Log2
import unnamed.i66 as PatternMatcher
import unnamed.PrivacyPreferences
import unnamed.AudioAsset as ProfileData
import unnamed.TaskResponseAdapter
import unnamed.pc3
import unnamed.TranscriptResult
import unnamed.ht4
import unnamed.kt4

class AudioTranscriptionClient(
    private val client: PrivacyPreferences,
) {
    private val jsonAdapter: pc3<AudioTranscriptionJobWire>

    /**
     * Built once per client and shared by all parseJob calls; the unchecked cast assumes the
     * wrapped adapter yields AudioTranscriptionJobWire values.
     */
    init {
        val builder = ht4()
        builder.b(AdapterFactories(5))
        val factory = kt4(builder)
        val adapter = factory.a(AudioTranscriptionJobWire::class.java)
        @Suppress("UNCHECKED_CAST")
        jsonAdapter = TaskResponseAdapter(0, adapter) as pc3<AudioTranscriptionJobWire>
    }

    suspend fun uploadAudio(
        requestId: UUID,
        languageMode: LanguageMode,
        asset: ProfileData,
        onUploaded: () -> Unit,
        audioSource: () -> InputStream,
    ): TranscriptResult? {
        val audio = asset.audio
        val mediaType = audio.mediaType
        val assetId = asset.id
        // Asset ids must be 16 to 128 letters, digits, underscores or hyphens; the id also becomes
        // the uploaded file name.
        if (!jobIdPattern.matches(assetId)) {
            Check.fail("Invalid audio asset id")
            return null
        }
        val container = audio.container
        if (mediaType != container.mediaType) {
            Check.fail("Audio media type does not match its inspected container")
            return null
        }
        if (audio.duration !in 1..600_000L) {
            Check.fail("Audio duration is outside the supported range")
            return null
        }
        // WAV audio with a known sample rate and channel count gets a 44-byte header prepended, so
        // a 1,000-byte clip uploads as 1,044 bytes.
        val riffHeaderBytes =
            if (container == AudioContainer.WAV && audio.sampleRate != null && audio.channelCount != null) 44L else 0L
        val uploadLength = audio.length + riffHeaderBytes
        // The 104,857,600-byte limit applies to the total including the header, so WAV data a few
        // bytes under the limit can still be rejected.
        if (audio.length <= 0L || uploadLength !in 1..(100L * 1024L * 1024L)) {
            Check.fail("Audio length is outside the supported range")
            return null
        }
        // The non-null assertions hold because riffHeaderBytes is positive only when both values
        // were checked non-null.
        val header = if (riffHeaderBytes > 0L) AudioUploadBody.wavHeader(audio.length, audio.sampleRate!!, audio.channelCount!!) else null
        val body = AudioUploadBody(mediaType, uploadLength, onUploaded, audioSource, header)
        val form = MultipartBody.Builder()
        form.setType(MultipartBody.FORM)
        val filePart = MultipartBody.Part.createFormData("file", "$assetId.${container.extension}", body)
        form.addPart(filePart)
        val requestIdText = requestId.toString()
        form.addFormDataPart("request_id", requestIdText)
        form.addFormDataPart("language_mode", languageMode.wireValue)
        form.addFormDataPart("purpose", "translation_input")
        val multipart = form.build()
        val response = (client.first as ApiCall).execute(
            multipart,
        )
        return parseJob(response as ByteArray?)
    }

    suspend fun fetchJob(jobId: String): TranscriptResult? {
        validateJobId(jobId)
        val path = "/api/user/audio-transcriptions/$jobId"
        val response = (client.second as ApiCall).execute(path)
        return parseJob(response as ByteArray?)
    }

    suspend fun deleteJob(jobId: String): TranscriptResult? {
        validateJobId(jobId)
        val path = "/api/user/audio-transcriptions/$jobId"
        val response = (client.third as ApiService).send("DELETE", path, "")
        return parseJob(response)
    }

    /**
     * A null parse becomes a MismatchException, which is caught first so it propagates; other
     * runtime errors are logged and turned into a null result.
     */
    private fun parseJob(bs: ByteArray?): TranscriptResult? {
        try {
            val wire = jsonAdapter.parse(Bytes.decode(bs)) ?: throw MismatchException("Invalid audio transcription response")
            return wire.toDomain()
        } catch (e: MismatchException) {
            throw e
        } catch (e: RuntimeException) {
            Log2.error("Invalid audio transcription response")
            return null
        }
    }

    companion object {
        private val jobIdPattern = PatternMatcher("[A-Za-z0-9_-]{16,128}")

        // Only canonical UUID strings are accepted as job ids.
        private fun validateJobId(jobId: String) {
            // The id must survive a parse-and-print round trip unchanged, so uppercase hex is
            // rejected, as is "1-1-1-1-1", which prints as "00000001-0001-0001-0001-000000000001".
            val normalized = runCatching { UUID.fromString(jobId).toString() }.getOrNull()
            if (normalized == jobId) return
            Log2.error("Invalid audio transcription job id")
            throw IllegalArgumentException("Invalid audio transcription job id")
        }
    }
}
