/*
 * Adapts OcrSessionManager calls to a three-argument suspend function. Mode 0 recognizes a session
 * from the second and third arguments, and any other mode retries the page given at construction.
 */
package unnamed

import cn.brisarel.mobile.feature.offlineocr.OcrSessionManager

class OfflineOcrTask(
        private val mode: Int,
        private val pageId: String? = null,
) : suspend (Any?, Any?, Any?) -> Any {
        /** As the OCR screen launches a page's retry (StateActionHandler kind 17): the page id, then the (unused) completion. */
        constructor(pageId: String, completion: kotlin.coroutines.Continuation<*>?) : this(1, pageId)

        /**
         * Arguments are cast unchecked; a null third argument in mode 0, or a null pageId
         * otherwise, throws.
         */
        override suspend operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
                val engine = p1 as OcrSessionManager
                val text = p2 as String
                val value = p3 as String?
                if (mode == 0) engine.recognizeSession(
                        text,
                        value!!,
                ) else engine.retryPage(
                        text,
                        pageId!!,
                )
                return Unit
        }
}
