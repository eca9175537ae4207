// Stand-in: material3's typography read by key (MaterialTheme.typography.fromToken, the TypographyKeyTokens under the name
// Key), from the Typography stand-in gl7: a headline, body or label style; no text is laid out with it.
package unnamed;

public final class SlotStyles {
    public enum Key { HEADLINE_SMALL, BODY_MEDIUM, LABEL_LARGE }

    private static final gl7 TYPOGRAPHY = new gl7();

    private SlotStyles() {
    }

    public static f97 resolve(Key key, Composer composer) {
        switch (key) {
            case HEADLINE_SMALL:
                return TYPOGRAPHY.f;
            case BODY_MEDIUM:
                return TYPOGRAPHY.k;
            default:
                return TYPOGRAPHY.m;
        }
    }
}
