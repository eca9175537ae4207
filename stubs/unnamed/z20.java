// Stand-in: Compose text's MultiParagraphIntrinsics under its short name z20: the text, its resolved style, its
// placeholders, density, font resolver and whether it wraps, that a text layout is measured from; the stand-in measures
// no text and resolves no font, so its fonts are never stale (c).
package unnamed;

import java.util.List;

public final class z20 {
    public final dm text;
    public final f97 style;
    public final List placeholders;
    public final jm1 density;
    public final uc2 fontResolver;
    public final boolean wrap;

    public z20(dm text, f97 style, List placeholders, jm1 density, uc2 fontResolver, boolean wrap) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.density = density;
        this.fontResolver = fontResolver;
        this.wrap = wrap;
    }

    /** hasStaleResolvedFonts. */
    public final boolean c() {
        return false;
    }
}
