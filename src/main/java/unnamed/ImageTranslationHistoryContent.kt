package unnamed

/** A saved image translation: its text regions in order. */
data class ImageTranslationHistoryContent(val regions: List<ImageTranslationRegion>) : HistoryDetailContent
