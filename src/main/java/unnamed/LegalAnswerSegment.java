/*
 * Value holder for one legal-answer segment: an id plus Chinese and Lao text, with equality,
 * hashing and printing over all three fields.
 */
package unnamed;

public final class LegalAnswerSegment {
    public final String id;
    public final String chinese;
    public final String lao;

    public LegalAnswerSegment(String id, String chinese, String lao) {
        this.id = id;
        this.chinese = chinese;
        this.lao = lao;
    }

    @Override
    public boolean equals( Object obj) {
        if (this != obj) {
            // Two segments are equal only if id, chinese and lao all match by String.equals; any
            // other type, or null, is unequal.
            return (obj instanceof LegalAnswerSegment) && this.id.equals(((LegalAnswerSegment) obj).id) && this.chinese.equals(((LegalAnswerSegment) obj).chinese) && this.lao.equals(((LegalAnswerSegment) obj).lao);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.lao.hashCode() + Builders2.mixString(this.id.hashCode() * 31, this.chinese, 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.builderOf("LegalAnswerSegment(id=", this.id, ", chinese=", this.chinese, ", lao=");
        return Builders.finish(builder, this.lao, ")");
    }
}
