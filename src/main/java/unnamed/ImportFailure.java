/*
 * Each constant stores an Android string resource id in label. Constants run from selection and
 * size or count limits, through storage, source and PDF problems, to service and recognition
 * failures.
 */
package unnamed;

import cn.brisarel.mobile.R;

/**
 * Reasons an import can fail, covering size and count limits, unreadable input and unavailable
 * services, each with the text the OCR page shows for it.
 */
public enum ImportFailure {
    /**
     * Declaration order fixes ordinal() and the order of values(), so inserting or reordering
     * constants changes both.
     */
    EMPTY_SELECTION(R.string.ocr_import_failure_empty_selection),
    TOO_MANY_IMAGES(R.string.ocr_import_failure_too_many_images),
    FILE_TOO_LARGE(R.string.ocr_import_failure_file_too_large),
    IMAGE_SOURCE_TOO_LARGE(R.string.ocr_import_failure_image_source_too_large),
    PDF_SOURCE_TOO_LARGE(R.string.ocr_import_failure_pdf_source_too_large),
    SESSION_PAGE_LIMIT_EXCEEDED(R.string.ocr_import_failure_session_page_limit_exceeded),
    SESSION_BYTES_LIMIT_EXCEEDED(R.string.ocr_import_failure_session_bytes_limit_exceeded),
    SOURCE_DIMENSIONS_EXCEEDED(R.string.ocr_import_failure_source_dimensions_exceeded),
    INSUFFICIENT_STORAGE(R.string.ocr_import_failure_insufficient_storage),
    UNSUPPORTED_SOURCE(R.string.ocr_import_failure_unsupported_source),
    UNREADABLE_PDF(R.string.ocr_import_failure_unreadable_pdf),
    ENCRYPTED_PDF(R.string.ocr_import_failure_encrypted_pdf),
    EMPTY_PDF(R.string.ocr_import_failure_empty_pdf),
    PDF_RENDER_LIMIT_EXCEEDED(R.string.ocr_import_failure_pdf_render_limit_exceeded),
    PDF_SERVICE_UNAVAILABLE(R.string.ocr_import_failure_pdf_service_unavailable),
    UNREADABLE_IMAGE(R.string.ocr_import_failure_unreadable_image),
    MODEL_UNAVAILABLE(R.string.ocr_import_failure_model_unavailable),
    RECOGNITION_FAILED(R.string.ocr_import_failure_recognition_failed);

    /**
     * An R.string id, not the text itself, so it must be resolved through the app's resources
     * before it can be shown.
     */
    public final int label;

    ImportFailure(int label) {
        this.label = label;
    }
}
