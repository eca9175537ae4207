package unnamed;

/**
 * A numbered region's anchor over an image preview (ComposeLambdaWrapper case 1): a round mark placed and made
 * clickable by its modifier; it shows as a button (its tag and click from the modifier) with a placeholder mark.
 */
public final class ImageAnchor {
    private ImageAnchor() {
    }

    public static void render(Object modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1534927106);
        UiModifier.Clickable clickable = UiModifier.clickableOf(modifier);
        String tag = UiModifier.tagOf(modifier);
        composer.startButton(tag, clickable != null ? clickable.onClick : null, clickable != null && clickable.enabled);
        composer.showImage(tag + "_mark", "anchor");
        composer.endButton();
        composer.endGroup(false);
    }
}
