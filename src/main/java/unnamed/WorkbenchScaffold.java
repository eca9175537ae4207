package unnamed;

/**
 * The legal workbench's page frame (SharedUtils.renderConsentDialog): h shows the title and a back button, the
 * actions where given, the page's list content (a LazyColumn's builder) and its bottom bar.
 */
public final class WorkbenchScaffold {
    private WorkbenchScaffold() {
    }

    public static void h(String title, jh2 onBack, Object actions, Object bottomBar, lh2 content, Composer composer,
            int changed, int defaults) {
        composer.showText(title, "workbench_title");
        composer.startButton("workbench_back", onBack, true);
        composer.endButton();
        if (actions != null) {
            Composer.invoke(actions, composer, 0);
        }
        ListLayouts.lazyColumn(null, null, null, null, null, null, false, null, content, composer, 0, 0);
        Composer.invoke(bottomBar, composer, 0);
    }
}
