/*
 * Describes one official legal reference as an immutable value: id, title, language, topic list
 * and source label, compared field by field. withTopics makes a copy that differs only in its
 * topics.
 */
package unnamed;

import java.util.List;

public final class LegalOfficialReference {
    public final String referenceId;
    public final String title;
    public final Language language;
    public final List topics;
    public final String sourceLabel;

    public LegalOfficialReference(String referenceId, String title, Language language, List topics, String sourceLabel) {
        // Only language is null-checked; the other arguments are stored as given.
        language.getClass();
        this.referenceId = referenceId;
        this.title = title;
        this.language = language;
        this.topics = topics;
        this.sourceLabel = sourceLabel;
    }

    public static LegalOfficialReference withTopics(LegalOfficialReference ref, List topics) {
        String id = ref.referenceId;
        String title = ref.title;
        Language lang = ref.language;
        String source = ref.sourceLabel;
        lang.getClass();
        // Every field except topics is carried over from ref, and the new list is stored as
        // passed.
        return new LegalOfficialReference(id, title, lang, topics, source);
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LegalOfficialReference)) return false;
        LegalOfficialReference other = (LegalOfficialReference) obj;
        // All five fields are compared, in the same order that hashCode mixes them.
        if (!this.referenceId.equals(other.referenceId)) return false;
        if (!this.title.equals(other.title)) return false;
        if (this.language != other.language) return false;
        if (!this.topics.equals(other.topics)) return false;
        return this.sourceLabel.equals(other.sourceLabel);
    }

    @Override
    public final int hashCode() {
        int result = this.referenceId.hashCode() * 31;
        result = Builders2.hashString(result, this.title, 31);
        result = (this.language.hashCode() + result) * 31;
        result = StringBuilders.hashList(result, 31, this.topics);
        return this.sourceLabel.hashCode() + result;
    }

    @Override
    public final java.lang.String toString() {
        // The id is shown in the same LegalReferenceId(value=...) form that
        // LegalReferenceId.toString uses, even though it is held here as a plain string.
        return Builders.appendToString(StringBuilders.concatToBuilder("LegalOfficialReference(id=", Builders2.concat("LegalReferenceId(value=", this.referenceId, ")"), ", title=", this.title, ", language=").append(this.language).append(", topics=").append(this.topics).append(", sourceLabel="), this.sourceLabel, ")");
    }
}
