package unnamed;

/**
 * The legal pages' screen frame (LegalReviewScreen's review list; ComposeRenderLambda kind 0 draws the same frame):
 * a back button tagged legal_back, the title, the top bar where one is given, and the page's list (a LazyColumn's
 * builder) under its tag.
 */
public final class CommonContentsLegal {
    private CommonContentsLegal() {
    }

    public static void screenScaffold(String title, jh2 onBack, String listTag, Object topBar, lh2 content, Composer composer,
            int changed, int defaults) {
        composer.startButton("legal_back", onBack, true);
        composer.endButton();
        composer.showText(title);
        if (topBar != null) {
            Composer.invoke(topBar, composer, 0);
        }
        ListLayouts.lazyColumn(CameraComposeUtils.withSheetName(null, listTag), null, null, null, null, null, false, null, content,
                composer, 0, 0);
    }
}
