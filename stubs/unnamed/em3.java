// Stand-in: Compose graphics' Color constants under their short name em3; k is a colour no stand-in draws, so it
// holds Color.Unspecified, and so do the guide's a, d, g, j, l and q.
package unnamed;

public final class em3 {
    public static final long k = 16L;
    /** The account security page's hint colour: not drawn either, Color.Unspecified. */
    public static final long s = 16L;
    /** The guide's colours (GuideContent: a its plain label and caption fill, d its illustration's fill, g a highlighted label, j the accent, l a caption, q the border): none is drawn, so each holds Color.Unspecified too. */
    public static final long a = 16L, d = 16L, g = 16L, j = 16L, l = 16L, q = 16L;
    /** The legal rows' muted subtitle colour (ProfileHelpers.LegalItem): not drawn either. */
    public static final long u = 16L;
    /** ComposeContentLambda's: b the mini player's background, c and p a tier card's fill (p when chosen): none is drawn. */
    public static final long b = 16L, c = 16L, p = 16L;
    /** The legal review's divider colour (LegalReviewLambda): not drawn either. */
    public static final long r = 16L;

    private em3() {
    }
}
