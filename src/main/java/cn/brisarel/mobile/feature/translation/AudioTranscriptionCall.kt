package cn.brisarel.mobile.feature.translation

import okhttp3.RequestBody
import unnamed.ApiCall
import unnamed.ApiService

/**
 * One of AudioTranscriptionClient's calls over the app's transport: kind 0 posts the upload form
 * to /api/user/audio-transcriptions, kind 1 reads the job at the path it is given.
 */
class AudioTranscriptionCall(private val api: ApiService, private val kind: Int) : ApiCall {
    override suspend fun execute(argument: Any?): Any? = when (kind) {
        0 -> api.upload("/api/user/audio-transcriptions", argument as RequestBody)
        else -> api.get(argument as String)
    }
}
