package unnamed;

import cn.brisarel.mobile.core.model.ModelTier;

import java.util.List;
import java.util.Objects;

/**
 * The legal question being written on the workbench: its settings (mode, question type, answer
 * language, score, answer length, tier), the question text, an existing answer to review, and the
 * materials, references and sections attached to it. Each edit makes a copy with a new revision. The reference
 * candidates offered to it and the analysis of its question text (ReferenceViewModel's candidates and sourceAnalysis)
 * ride along: the masked copy keeps the source's.
 */
public final class LegalDraft {
    public final Long id;
    public final long revision;
    public final LegalMode mode;
    public final String text;
    public final QuestionType questionType;
    public final Language language;
    public final int score;
    public final int answerLength;
    public final String currentAnswerText;
    public final String jurisdiction;
    public final ModelTier tier;
    public final List<LegalOfficialReference> references;
    public final List sections;
    public final List materials;
    public final List<EventPayload> candidates;
    public final Object sourceAnalysis;
    /** The draft's Google Play flag, which a material save request (CompressionRequest) must match; no edit sets it. */
    public final boolean googlePlayUnknown = false;
    /** The local references attached to the draft, the reference tray's third list (LegalComposableLambda case 2); no edit attaches one yet. */
    public final List<LegalLocalReference> values = java.util.Collections.emptyList();

    public LegalDraft(Long id, long revision, LegalMode mode, String text, QuestionType questionType, Language language, int score, int answerLength,
            String currentAnswerText, String jurisdiction, ModelTier tier, List references, List sections, List materials) {
        this(id, revision, mode, text, questionType, language, score, answerLength, currentAnswerText, jurisdiction, tier, references, sections, materials,
                java.util.Collections.emptyList(), null);
    }

    public LegalDraft(Long id, long revision, LegalMode mode, String text, QuestionType questionType, Language language, int score, int answerLength,
            String currentAnswerText, String jurisdiction, ModelTier tier, List references, List sections, List materials, List<EventPayload> candidates,
            Object sourceAnalysis) {
        this.id = id;
        this.revision = revision;
        this.mode = mode;
        this.text = text;
        this.questionType = questionType;
        this.language = language;
        this.score = score;
        this.answerLength = answerLength;
        this.currentAnswerText = currentAnswerText;
        this.jurisdiction = jurisdiction;
        this.tier = tier;
        this.references = references;
        this.sections = sections;
        this.materials = materials;
        this.candidates = candidates;
        this.sourceAnalysis = sourceAnalysis;
    }

    /**
     * A set bit in mask (bit n for the n-th field, in the constructor's order) keeps the source's
     * value instead of the argument.
     */
    public static LegalDraft copy(LegalDraft source, Long id, long revision, LegalMode mode, String text, QuestionType questionType, Language language,
            int score, int answerLength, String currentAnswerText, String jurisdiction, ModelTier tier, List references, List sections, List materials, int mask) {
        return new LegalDraft((mask & 0x1) != 0 ? source.id : id, (mask & 0x2) != 0 ? source.revision : revision, (mask & 0x4) != 0 ? source.mode : mode,
                (mask & 0x8) != 0 ? source.text : text, (mask & 0x10) != 0 ? source.questionType : questionType, (mask & 0x20) != 0 ? source.language : language,
                (mask & 0x40) != 0 ? source.score : score, (mask & 0x80) != 0 ? source.answerLength : answerLength,
                (mask & 0x100) != 0 ? source.currentAnswerText : currentAnswerText, (mask & 0x200) != 0 ? source.jurisdiction : jurisdiction,
                (mask & 0x400) != 0 ? source.tier : tier, (mask & 0x800) != 0 ? source.references : references, (mask & 0x1000) != 0 ? source.sections : sections,
                (mask & 0x2000) != 0 ? source.materials : materials, source.candidates, source.sourceAnalysis);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LegalDraft)) {
            return false;
        }
        LegalDraft that = (LegalDraft) other;
        return Objects.equals(this.id, that.id) && this.revision == that.revision && this.mode == that.mode && Objects.equals(this.text, that.text)
                && this.questionType == that.questionType && this.language == that.language && this.score == that.score && this.answerLength == that.answerLength
                && Objects.equals(this.currentAnswerText, that.currentAnswerText) && Objects.equals(this.jurisdiction, that.jurisdiction) && this.tier == that.tier
                && Objects.equals(this.references, that.references) && Objects.equals(this.sections, that.sections) && Objects.equals(this.materials, that.materials)
                && Objects.equals(this.candidates, that.candidates) && Objects.equals(this.sourceAnalysis, that.sourceAnalysis);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id, revision, mode, text, questionType, language, score, answerLength, currentAnswerText, jurisdiction, tier, references, sections, materials, candidates, sourceAnalysis);
    }

    @Override
    public final String toString() {
        return "LegalDraft(id=" + id + ", revision=" + revision + ", mode=" + mode + ", questionType=" + questionType + ", language=" + language + ", score=" + score
                + ", answerLength=" + answerLength + ", tier=" + tier + ", references=" + references + ", sections=" + sections + ", materials=" + materials + ")";
    }
}
