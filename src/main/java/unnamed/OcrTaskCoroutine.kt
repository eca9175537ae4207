/*
 * Holds five untyped captured values and a kind code, and invoke runs one suspend operation chosen
 * by kind, casting each slot to the type that operation expects. Kind 0 runs a transaction block,
 * kind 1 applies a page selection, kind 2 updates a document under a keyed lock and kind 3 posts a
 * billing order. Kinds 4, 5 and any other value import pages into an OCR session by loading page
 * state, checking the new total against 200 pages, importing and appending. The secondary
 * constructors fix which slot holds which value.
 */
package unnamed

import android.net.Uri
import cn.brisarel.mobile.core.database.BrisarelDatabase
import cn.brisarel.mobile.feature.offlineocr.OcrSessionManager
import java.util.UUID

// One suspend task per kind; the captured values are read according to it.
class OcrTaskCoroutine(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int,
) {
    /**
     * Puts the repository in first and the callback in second, where postOrder reads them; the
     * order id goes to third, the JSON to fourth and the request to fifth.
     */
    constructor(
        billingRepository: BillingRepository,
        orderId: String,
        orderJson: String,
        orderRequest: OrderRequest,
        callback: () -> Unit,
    ) : this(billingRepository, callback, orderId, orderJson, orderRequest, 3)

    /**
     * Leaves first null and shifts the rest one slot, so the importers find the repository in
     * second and the two ids in third and fourth.
     */
    constructor(
        ocrRepository: OcrSessionManager,
        ownerId: String,
        documentId: String,
        argument: Any?,
        kind: Int,
    ) : this(null, ocrRepository, ownerId, documentId, argument, kind)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Any? = when (kind) {
        0 -> (first as TransactionRunner).run(
            TransactionBlock(second as () -> Unit, third as UUID, fourth as UUID, fifth as Int?, null, 20),
        )
        1 -> applySelection()
        2 -> withKeyLock(
            fourth as KeyedMutex,
            fifth as String,
            DocumentUpdateBlock(first as DocumentSource, second as String, third as BrisarelDatabase, null),
        )
        3 -> postOrder()
        4 -> importSourcePage()
        5 -> importPageList()
        else -> importUriPage()
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun applySelection(): Any? {
        val documentId = second as String
        // require throws IllegalArgumentException unless first equals the document id held in
        // second.
        require((first as String?) == documentId)
        return (third as OcrSessionManager).applyPageSelection(documentId, fourth as String, fifth as Set<String>)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun postOrder(): Any? {
        val api = (first as BillingRepository).api
        val path = "/api/user/billing/orders/" + (third as String)
        // orderJson is inserted as-is inside the braces, so it must be one or more JSON members
        // without braces, e.g. "a":1 with request id x gives {"a":1,"client_request_id":"x"}.
        val body = "{" + (fourth as String) + ",\"client_request_id\":\"" + (fifth as OrderRequest).clientRequestId + "\"}"
        return api.transport.request("POST", path, body, second as () -> Unit)
    }

    private suspend fun importSourcePage(): Any? {
        val ocrRepository = second as OcrSessionManager
        val state = ocrRepository.loadPageState(third as String, fourth as String)
        val pageCount = state.pageCount
        // A negative stored count is rejected before any addition.
        if (pageCount < 0) {
            reportPageError(PageSelectionError.PAGE_LIMIT_EXCEEDED)
            return null
        }
        // Adding one page: 199 existing pages give 200 and pass, while 200 give 201 and report the
        // limit error.
        val total = addOrNull(pageCount, 1)
        if (total == null || total < 0 || total > 200) {
            reportPageError(PageSelectionError.PAGE_LIMIT_EXCEEDED)
            return null
        }
        val page = (ocrRepository.importer.engine as PageRenderer).importPage(
            third as String,
            fourth as String,
            fifth as PageSource,
            state.pageCount,
            state.revision,
        )
        // Returns only the first appended page, while the other import kinds return the whole
        // appendPages result.
        return ocrRepository.appendPages(third as String, fourth as String, state, listOf(page)).first()
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun importPageList(): Any? {
        val pages = fifth as List<Uri>
        val ocrRepository = second as OcrSessionManager
        val state = ocrRepository.loadPageState(third as String, fourth as String)
        // Page state is already loaded, but an empty selection is reported before any limit check.
        if (pages.isEmpty()) {
            reportPageError(PageSelectionError.EMPTY_SELECTION)
            return null
        }
        val pageCount = state.pageCount
        val size = pages.size
        if (pageCount < 0 || size < 0) {
            reportPageError(PageSelectionError.PAGE_LIMIT_EXCEEDED)
            return null
        }
        // For example, 150 existing pages plus 60 selected give 210, which is over 200, so nothing
        // is imported.
        val total = addOrNull(pageCount, size)
        if (total == null || total < 0 || total > 200) {
            reportPageError(PageSelectionError.PAGE_LIMIT_EXCEEDED)
            return null
        }
        val imported = ocrRepository.importer.importImages(
            third as String,
            fourth as String,
            fifth as List<Uri>,
            state.pageCount,
            state.revision,
        )
        return ocrRepository.appendPages(third as String, fourth as String, state, imported)
    }

    /**
     * Makes the same one-page checks as importSourcePage, but imports from a Uri through the
     * importer and returns the whole appendPages result.
     */
    private suspend fun importUriPage(): Any? {
        val ocrRepository = second as OcrSessionManager
        val state = ocrRepository.loadPageState(third as String, fourth as String)
        val pageCount = state.pageCount
        if (pageCount < 0) {
            reportPageError(PageSelectionError.PAGE_LIMIT_EXCEEDED)
            return null
        }
        val total = addOrNull(pageCount, 1)
        if (total == null || total < 0 || total > 200) {
            reportPageError(PageSelectionError.PAGE_LIMIT_EXCEEDED)
            return null
        }
        val page = ocrRepository.importer.importUri(
            third as String,
            fourth as String,
            fifth as Uri,
            state.pageCount,
            state.revision,
        )
        return ocrRepository.appendPages(third as String, fourth as String, state, listOf(page))
    }

    // Null when the sum overflows an Int.
    private fun addOrNull(count: Int, added: Int): Int? =
        try {
            // addExact throws on overflow, e.g. Int.MAX_VALUE plus 1; the catch turns that into
            // null so callers report the limit error.
            Math.addExact(count, added)
        } catch (e: ArithmeticException) {
            null
        }
}
