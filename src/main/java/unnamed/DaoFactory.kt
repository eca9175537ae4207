package unnamed

/** Builds the DAO that BrisarelDatabase_Impl holds at this index, on first use. */
class DaoFactory(private val database: OcrClient, private val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> ProcessorHolder(database)
        1 -> CoroutineContextHolder(database)
        2 -> MaterialDao(database)
        3 -> OcrDao(database)
        4 -> OcrPageReorderer(database)
        else -> LegalAnalysisHolder(database)
    }
}
