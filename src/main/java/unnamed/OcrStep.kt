package unnamed

/**
 * A translation's text with its word analysis as the panel shows it (AnalysisViewModel): the analysis, how many of
 * its words still wait for the server, and each word as a candidate, applied once its analysis has come.
 */
class OcrStep(val text: String, val snapshot: LexicalAnalysis, val pendingCount: Int, val candidates: List<AnalysisCandidate>) {
    /** The snapshot under the name pollLexicalAnalysis reads. */
    val analysis: LexicalAnalysis get() = snapshot
}

/** One analysed word of a step, and whether its analysis is applied to the text. */
class AnalysisCandidate(val record: LexicalItem, val selected: Boolean)
