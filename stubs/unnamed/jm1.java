// Stand-in: Compose UI's Density under its short name jm1 (what text and layout measure dp and sp against): q0 is
// roundToPx, a dp value in whole pixels; X the font scale.
package unnamed;

public interface jm1 {
    int q0(float dp);

    /** toPx: a dp value in pixels, unrounded (the pixels of a whole dp, scaled). */
    default float d0(float dp) {
        return q0(1.0F) * dp;
    }

    /** The font scale (fontScale): the stand-in's text is at its given size. */
    default float X() {
        return 1.0F;
    }
}
