package unnamed;

import java.util.Map;

/**
 * A text an update policy gives in several languages: language tag to text.
 */
public final class LocalizedText {
    public final Map texts;

    public LocalizedText(Map texts) {
        this.texts = texts;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LocalizedText other && this.texts.equals(other.texts));
    }

    @Override
    public final int hashCode() {
        return this.texts.hashCode();
    }

    @Override
    public final String toString() {
        return "LocalizedText(texts=" + this.texts + ")";
    }
}
