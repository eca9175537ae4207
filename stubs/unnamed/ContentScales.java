// Stand-in: Compose UI's ContentScale under the holder name ContentScales (Fit): how an image is scaled into its
// bounds; the stand-in composer draws no image (NodeUtils.image records a placeholder), so it is only handed on.
package unnamed;

public final class ContentScales {
    public static final ContentScales Fit = new ContentScales();

    private ContentScales() {
    }
}
