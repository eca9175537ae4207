package unnamed

/**
 * The recorder's dispatcher (SessionManager hands it the recording a session committed): the recording becomes the
 * request's transcription task through the audio task manager (a request that already has one keeps it), which the
 * recording page's sync then queues for upload. The first commit holds it as SuspendLambdaTask's block 12, a
 * grab-bag of unrelated blocks that doesn't compile.
 */
class RecordingDispatch(private val taskManager: AudioTaskManager) : suspend (CommittedRecording) -> Unit {
    override suspend fun invoke(recording: CommittedRecording) {
        taskManager.prepareRecording(recording)
    }
}
