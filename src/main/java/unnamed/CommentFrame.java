/*
 * Frame with the id "COMM" that holds a language, a description and a text. equals and hashCode
 * cover those three fields, and toString prefixes them with the inherited frame id.
 */
package unnamed;

import java.util.Objects;

public final class CommentFrame extends Frame {

    public final String language;
    public final String description;
    public final String text;

    public CommentFrame(String language, String description, String text) {
        super("COMM");
        this.language = language;
        this.description = description;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        // The other object must have exactly this class. language and description are dereferenced
        // here, so both must be non-null, while text may be null.
        if (this != other) {
            if (other != null) {
                Class otherClass = other.getClass();
                if (CommentFrame.class == otherClass) {
                    CommentFrame frame = (CommentFrame) other;
                    if (this.description.equals(frame.description)
                            && this.language.equals(frame.language)
                            && Objects.equals(this.text, frame.text)) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is chained through Builders2.combine for language and then description. text's
        // hash, or 0 when text is null, is added last with no further multiplier.
        int result = Builders2.combine(527, this.language, 31);
        result = Builders2.combine(result, this.description, 31);
        String text = this.text;
        int textHash;
        if (text != null) {
            textHash = text.hashCode();
        } else {
            textHash = 0;
        }

        return result + textHash;
    }

    @Override
    public final String toString() {
        // id is the frame id inherited from Frame.
        String id = this.id;
        String language = this.language;
        String description = this.description;
        String text = this.text;
        return id
                + ": language="
                + language
                + ", description="
                + description
                + ", text="
                + text;
    }
}
