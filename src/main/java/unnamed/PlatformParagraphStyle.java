/*
 * Immutable value pairing a font-padding flag with an emoji matching mode, compared and hashed by
 * both fields.
 */
package unnamed;

public final class PlatformParagraphStyle {
    /**
     * DEFAULT holds the same values as the no-argument constructor, mode 0 and no padding, so the
     * two compare equal.
     */
    public static final PlatformParagraphStyle DEFAULT = new PlatformParagraphStyle(0, false);
    public final boolean includeFontPadding;
    public final int emojiSupportMatch;

    public PlatformParagraphStyle() {
        this.includeFontPadding = false;
        this.emojiSupportMatch = 0;
    }

    public PlatformParagraphStyle(int emojiSupportMatch, boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
        this.emojiSupportMatch = emojiSupportMatch;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean ret = true;
        if(this == obj) {
            return ret;
        }

        if(!(obj instanceof PlatformParagraphStyle)) {
            ret = false;
        }
        else {
            // Padding is compared first; the mode is compared only when the flags match.
            boolean areEqual = ((PlatformParagraphStyle)obj).includeFontPadding == this.includeFontPadding ? true : false;
            if(areEqual) {
                boolean areEqual2 = ((PlatformParagraphStyle)obj).emojiSupportMatch == this.emojiSupportMatch ? true : false;
                return areEqual2;
            }

            ret = false;
        }

        return ret;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so DEFAULT hashes to 1237 * 31
        // + 0 = 38347.
        return ((Boolean.hashCode(this.includeFontPadding) * 0x1F) + Integer.hashCode(this.emojiSupportMatch));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PlatformParagraphStyle(includeFontPadding=");
        sb.append(this.includeFontPadding);
        sb.append(", emojiSupportMatch=");
        // The mode is printed through EmojiMatchNames.describe, not as the raw int.
        sb.append(EmojiMatchNames.describe(this.emojiSupportMatch));
        sb.append(')');
        return sb.toString();
    }
}
