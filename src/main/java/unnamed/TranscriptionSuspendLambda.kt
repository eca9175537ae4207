/*
 * Wraps three suspend actions behind one two-argument invoke, with variant choosing the action and
 * how receiver and both arguments are cast. The actions measure an image from a stream, re-queue a
 * translation, or run OCR on an item. Any variant other than 0 or 1 runs OCR.
 */
package unnamed

import java.io.InputStream

class TranscriptionSuspendLambda(
    val receiver: Any?,
    val variant: Int
) {
    suspend operator fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            0 -> readImageSize(
                p1 as RenderResult,
                p2 as InputStream
            )

            1 -> speakText(p1 as String, p2 as String)
            else -> runOcr(p1 as OcrItem, p2 as String)
        }
    }

    private suspend fun readImageSize(renderResult: RenderResult, stream: InputStream): ImageSize {
        // The whole stream is read into memory first, and the bytes are released in finally even
        // when processing throws.
        val bytes = stream.readBytes()
        try {
            val gateway = (receiver as ImageDecodeHost).backend as ImageDecodeGateway
            val source = ByteArraySource(5, bytes)
            val defaults = DecodeDefaults.DEFAULT
            val limits = ProcessingLimits(768, 6, 4194304L, 589824L)
            return gateway.processFrameAsync(source, limits) as ImageSize
        } finally {
            Sets.release(bytes)
        }
    }

    private suspend fun speakText(first: String, second: String): Any? {
        val controller = receiver as TranslationPlaybackController
        // The normalized first argument serves as the key for the work name, the token comparison
        // and the queued translation.
        val key: String = TextNormalizer.normalize(first)
        val scheduler = controller.workScheduler
        // Without a scheduler no pending work is cancelled, but the translation is still enqueued.
        if (scheduler != null) {
            val workManager = scheduler.workManager
            val tag = HistoryWorkNames.uniqueName(key, second)
            val tracer = workManager.config.tracer
            val label = "CancelWorkByTag_".concat(tag)
            val executor = workManager.taskExecutor.serialExecutor
            Operations.launch(tracer, label, executor, CancelByTagTask(workManager, tag))
        }
        // Only when the key matches the access token is the running request for second stopped and
        // the saved-ids set replaced.
        if (controller.accessToken == key) {
            controller.stopRequest(second)
            val savedIds = controller.savedIdsFlow
            savedIds.value = ChangeCounter.updated(savedIds.value as Set<String>, second)
        }
        (controller.translator.target as SpeechRepository).enqueueTranslation(key, second)
        return Unit
    }

    /**
     * Delegates to runOcrForItem and returns Unit.
     */
    private suspend fun runOcr(item: OcrItem, text: String): Any? {
        (receiver as OcrItemRunner).runOcrForItem(item, text)
        return Unit
    }

}
