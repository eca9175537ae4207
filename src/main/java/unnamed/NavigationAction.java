/*
 * Dispatches one argument on an integer kind fixed at construction, casting it to the type that
 * kind expects. In kinds 0 to 3 it asks the shared router to navigate to a route built from that
 * argument, or to open a tab. Any other kind adds list items instead. Every path returns the
 * shared VoidResult instance except the one for an unexpected tab ordinal, which returns null.
 */
package unnamed;

import android.net.Uri;

public final class NavigationAction implements UnaryFunction {
    /**
     * Selects the branch in invoke; any value other than 0 to 3 takes the default list-building
     * branch.
     */
    public final int kind;

    public final Router router;

    public NavigationAction(Router router, int kind) {
        this.kind = kind;
        this.router = router;
    }

    @Override
    public final Object invoke(Object obj) {
        VoidResult result;
        int kind = this.kind;
        VoidResult done = VoidResult.instance;
        Router router = this.router;
        switch (kind) {
            case 0:
                LegalDocumentKind document = (LegalDocumentKind) obj;
                // getClass() throws NullPointerException on a null argument before the router is
                // touched.
                document.getClass();
                router.navigate(StringBuilders.concat("legal/document/", document.name()), new LegalDocumentRoute(0));
                return done;
            case 1:
                String str = (String) obj;
                str.getClass();
                // Uri.encode keeps the string inside one path segment, so "a/b" becomes "a%2Fb".
                router.navigate(StringBuilders.concat("history/detail/", Uri.encode(str)), new HistoryDetailRoute(21));
                return done;
            case 2:
                TabSelection selection = (TabSelection) obj;
                selection.getClass();
                int ordinal = selection.tab.ordinal();
                // Ordinals 0 and 1 both open Home, 2 opens History, 3 opens Learning and 4 does
                // nothing. Any other ordinal is reported and returns null instead of done.
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal == 2) {
                        CallbackAdapter.openTab(router, Tab.History);
                    } else if (ordinal == 3) {
                        CallbackAdapter.openTab(router, Tab.Learning);
                    } else if (ordinal != 4) {
                        Logger.reportUnexpected();
                        result = null;
                        return result;
                    }
                    // ordinal 4 is accepted without navigating
                    return done;
                }
                CallbackAdapter.openTab(router, Tab.Home);
                return done;
            case 3:
                router.navigate(RouteFormat.withId((Long) obj, "learning/detail/"), new HistoryDetailRoute(10));
                return done;
            default:
                ListScope scope = (ListScope) obj;
                scope.getClass();
                // Two items are added in order: the darkScheme content first, then content
                // wrapping a ResultHandler bound to this router.
                ListScope.item(scope, null, ComposeContents.darkScheme, 3);
                ResultHandler handler = new ResultHandler(router, 0);
                ListScope.item(scope, null, new ComposableContent2(handler, true, -144727152), 3);
                return done;
        }
    }
}
