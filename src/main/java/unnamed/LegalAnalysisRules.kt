package unnamed

import java.security.MessageDigest

/** The rules of a word analysis step (AnalysisViewModel): its text's key, its words' state, and how a step is made. */
object LegalAnalysisRules {
    /** The key of an analysed text, as the server sends it (analysis_text_sha256): the text's SHA-256 in lowercase hex. */
    fun textKey(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

    /** A word whose analysis hasn't come: no gloss, no notes and no examples, only its place in the text. */
    fun isPlaceholder(record: LexicalItem): Boolean =
        record.chineseGloss.isNullOrBlank() && record.usageNote.isBlank() && record.grammarNote.isBlank() && record.examples.isEmpty()

    /** What tells two analyses of the same surface and lemma apart: the part of speech. */
    fun matchKey(record: LexicalItem): Any? = record.partOfSpeech

    /** The step of [text] with [snapshot]: a word is applied once analysed; while the analysis is pending its placeholders wait. */
    fun withSnapshot(text: String, snapshot: LexicalAnalysis): OcrStep {
        val candidates = snapshot.segments.map { AnalysisCandidate(it, !isPlaceholder(it)) }
        val pending = if (snapshot.status == LoadStatus.PENDING) candidates.count { !it.selected } else 0
        return OcrStep(text, snapshot, pending, candidates)
    }

    fun isRecordApplied(step: OcrStep, recordId: String): Boolean =
        step.candidates.any { it.selected && it.record.analysisId == recordId }
}
