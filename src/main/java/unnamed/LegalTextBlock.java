/*
 * Holds one block of legal text as a value: a required kind plus an optional html and styleClass.
 * Equality, hashing and the string form cover all three fields.
 */
package unnamed;

public final class LegalTextBlock {
    public final String kind;
    public final String html;
    public final String styleClass;

    public LegalTextBlock(String kind, String html, String styleClass) {
        // Only kind is null-checked, so html and styleClass may be null.
        kind.getClass();
        this.kind = kind;
        this.html = html;
        this.styleClass = styleClass;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LegalTextBlock)) {
            return false;
        }
        LegalTextBlock that = (LegalTextBlock) other;
        if (!Equality.equalsNullSafe(kind, that.kind) || !Equality.equalsNullSafe(html, that.html) || !Equality.equalsNullSafe(styleClass, that.styleClass)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // kind is hashed directly, relying on the constructor's check; styleClass adds 0 when
        // null.
        int h = kind.hashCode() * 31;
        h = Builders2.mixString(h, html, 31);
        return h + (styleClass == null ? 0 : styleClass.hashCode());
    }

    @Override
    public final String toString() {
        return Builders.finish(StringBuilders.builderOf("LegalTextBlock(kind=", kind, ", html=", html, ", styleClass="), styleClass, ")");
    }
}
