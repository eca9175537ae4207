package unnamed

import cn.brisarel.mobile.R

/**
 * The OCR review screen (CallbackInvoker's reviewScreen; OcrScreenBody composes it for a ReviewState): each page's
 * text, the selected one edited, retried when failed and confirmed; the selected page copied or saved, its status
 * shown; the way back to the organizer. The arguments keep the order of OcrScreenBody.OcrScreenContent's own;
 * [deletePage] has no control here.
 */
fun reviewScreen(
    value: ReviewState, retry: lh2, edit: zh2, @Suppress("UNUSED_PARAMETER") deletePage: lh2, confirm: lh2,
    selectReviewPage: lh2, copy: Action, returnToOrganizer: Action, savePage: Action, busy: Boolean,
    page: ReviewPageInfo?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
) {
    value.session.pages.forEachIndexed { index, item ->
        OcrScreenBody.button(composer, "ocr_review_page_$index", (index + 1).toString(), OcrScreenBody.action { selectReviewPage.b(item.id) }, item.id != value.selectedPageId)
        composer.showText(CursorColumns.stringResource(item.status.label, composer), "ocr_page_phase_$index")
        if (item.id != value.selectedPageId) return@forEachIndexed
        val change: (String) -> Any = { text -> edit.u(item.id, text); am7.a }
        composer.showField("ocr_review_text_$index", item.text ?: "", change, !busy && item.text != null)
        if (item.status == OcrPagePhase.FAILED) {
            OcrScreenBody.button(composer, "ocr_review_retry_$index", R.string.history_retry, OcrScreenBody.action { retry.b(item.id) }, !busy)
        }
        OcrScreenBody.button(composer, "ocr_review_confirm_$index", R.string.offline_ocr_confirm, OcrScreenBody.action { confirm.b(item.id) },
            !busy && item.status == OcrPagePhase.REVIEW_REQUIRED)
    }
    OcrScreenBody.button(composer, "ocr_review_copy", R.string.ocr_review_copy, copy, !busy)
    OcrScreenBody.button(composer, "ocr_review_save", R.string.offline_ocr_save, savePage, !busy)
    when (page) {
        ReviewPageInfo.Saving -> composer.showText(CursorColumns.stringResource(R.string.ocr_review_saving, composer), "ocr_review_status")
        ReviewPageInfo.Copied -> composer.showText(CursorColumns.stringResource(R.string.ocr_review_copied, composer), "ocr_review_status")
        null -> Unit
    }
    OcrScreenBody.button(composer, "ocr_review_return", R.string.ocr_review_return_label, returnToOrganizer, !busy)
}
