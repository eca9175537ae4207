package unnamed;

/**
 * The profile pages' titled sections (ComposeRenderLambda cases 2 and 3: the help page's topics, account and documents,
 * the feedback page's parts): the title, then the section's content in a column (its scope fy0, ColumnScope).
 */
public final class LegalBlocksKt {
    /** The sections' card colours: the theme's surface, as the cards here take it (they draw nothing). */
    public static final Object sectionColors = null;

    private LegalBlocksKt() {
    }

    public static void LegalSection(String title, Object content, Composer composer, int changed) {
        composer.startReplaceGroup(-1370470218);
        composer.showText(title);
        Composer.invoke(content, fy0.INSTANCE, composer, 0);
        composer.endGroup(false);
    }
}
