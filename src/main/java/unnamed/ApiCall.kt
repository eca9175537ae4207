package unnamed

/**
 * One call of the app's transport that a feature client is handed (the audio transcription client's
 * upload and job fetch): it runs the call for its argument (the request body or the path) and gives
 * the response body's bytes.
 */
interface ApiCall {
    suspend fun execute(argument: Any?): Any?
}
