package cn.brisarel.mobile.feature.translation

import java.util.UUID
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import unnamed.Continuation2
import unnamed.TranslateContinuation
import unnamed.TranslationInput
import unnamed.TranslationTask
import unnamed.TranslationUtils
import unnamed.jf5

/**
 * A text's translation as TranslateContinuation (its frame: the text, its language, the request and the response)
 * runs it: the direction follows the text's script (TranslationUtils.detectDirection), and the request goes through
 * the app's translation endpoint (TranslationApiClient.submitTranslation). Nothing in the first commit builds it.
 */
class TranslationService(private val apiClient: TranslationApiClient) {
    suspend fun translate(text: String): TranslationTask? {
        val language = requireNotNull(TranslationUtils.detectDirection(text)) { "Neither Lao nor Chinese text" }
        val request = TranslationInput(text, language, null)
        return apiClient.submitTranslation(request, UUID.randomUUID())
    }

    /** translate as its frame re-enters it: a resumed frame ends the call with its result. */
    fun translate(text: String?, continuation: Continuation2): Any? {
        if (continuation is TranslateContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            jf5.p(continuation.result)
            return continuation.result
        }
        val frame = TranslateContinuation(this, continuation)
        frame.text = text
        return (suspend { translate(text!!) }).startCoroutineUninterceptedOrReturn(frame)
    }
}
