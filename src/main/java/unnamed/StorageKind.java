package unnamed;

/**
 * What an encrypted asset holds; its name is bound into each frame's AAD.
 */
public enum StorageKind {
    OCR_SOURCE_IMAGE,
    OCR_PAGE_RENDER,
    OCR_THUMBNAIL,
    OCR_PAGE_STATE,
    OCR_PAGE_TEXT,
    OCR_CONFIRMED_TEXT,
    LEGAL_OUTBOUND_SNAPSHOT,
    LEGAL_RESULT,
    // An image translation task's metadata and its source image, as ImageTranslationTaskStore stores them.
    IMAGE_TRANSLATION_TASK,
    IMAGE_TRANSLATION_SOURCE
}
